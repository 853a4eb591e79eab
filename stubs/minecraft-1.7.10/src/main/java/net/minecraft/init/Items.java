// Stand-in for Minecraft 1.7.10: the game's items that the mods and the host use, registered as "minecraft:name".
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items
{
	public static final Item field_151045_i = reg("diamond", new Item());
	public static final Item field_151042_j = reg("iron_ingot", new Item());
	public static final Item field_151043_k = reg("gold_ingot", new Item());
	public static final Item field_151055_y = reg("stick", new Item());
	public static final Item field_151016_H = reg("gunpowder", new Item());
	/**
	 * The pickaxe, redstone, dye and ender pearl are plain Items here, without Minecraft's
	 * digging, dust placing, dyeing or throwing.
	 */
	public static final Item field_151046_w = reg("diamond_pickaxe", new Item().func_77625_d(1).func_77656_e(1561));
	public static final Item field_151133_ar = reg("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
	public static final Item field_151131_as = reg("water_bucket", new ItemBucket(Blocks.field_150358_i).func_77642_a(field_151133_ar));
	public static final Item field_151129_at = reg("lava_bucket", new ItemBucket(Blocks.field_150356_k).func_77642_a(field_151133_ar));
	public static final Item field_151137_ax = reg("redstone", new Item());
	public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
	public static final Item field_151113_aN = reg("clock", new Item());
	public static final Item field_151114_aO = reg("glowstone_dust", new Item());
	public static final Item field_151128_bU = reg("quartz", new Item());
	public static final Item field_151079_bi = reg("ender_pearl", new Item().func_77625_d(16));

	private static Item reg(String name, Item item)
	{
		item.func_77655_b(name).func_111206_d(name);
		Item.field_150901_e.put(Item.field_150901_e.next(256), "minecraft:" + name, item);
		return item;
	}
}
