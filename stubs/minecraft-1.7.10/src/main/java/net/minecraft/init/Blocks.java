// Stand-in for Minecraft 1.7.10: the game's blocks that the mods and the host use, registered as "minecraft:name" with their items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCompressedPowered;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Blocks
{
	public static final Block field_150350_a = reg("air", new BlockAir()
	{
	}, 0);
	public static final Block field_150348_b = reg("stone", plain(Material.field_151576_e, true), 1.5F);
	public static final Block field_150346_d = reg("dirt", plain(Material.field_151578_c, true), 0.5F);
	public static final Block field_150347_e = reg("cobblestone", plain(Material.field_151576_e, true), 2.0F);
	public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h)
	{
	}, 100);
	public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h)
	{
	}, 100);
	public static final Block field_150356_k = reg("flowing_lava", new BlockLiquid(Material.field_151587_i)
	{
	}.func_149715_a(1.0F), 100);
	public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i)
	{
	}.func_149715_a(1.0F), 100);
	public static final Block field_150344_f = reg("planks", plain(Material.field_151575_d, true), 2.0F);
	/**
	 * Wool gets the same material as planks here, unlike Minecraft, where wool has its own cloth
	 * material.
	 */
	public static final Block field_150325_L = reg("wool", plain(Material.field_151575_d, true), 0.8F);
	public static final Block field_150359_w = reg("glass", plain(Material.field_151592_s, false), 0.3F);
	public static final Block field_150343_Z = reg("obsidian", plain(Material.field_151576_e, true), 50);
	public static final Block field_150357_h = reg("bedrock", plain(Material.field_151576_e, true), -1);
	public static final Block field_150480_ab = reg("fire", plain(Material.field_151581_o, false).func_149715_a(1.0F), 0);
	public static final Block field_150486_ae = reg("chest", new BlockChest()
	{
	}, 2.5F);
	/**
	 * The piston is a plain block here that never extends or pushes, unlike Minecraft's piston
	 * base block.
	 */
	public static final Block field_150331_J = reg("piston", plain(Material.field_151576_e, false), 0.5F);
	public static final Block field_150429_aA = reg("redstone_torch", plain(Material.field_151594_q, false).func_149715_a(0.5F), 0);
	public static final Block field_150431_aC = reg("snow_layer", plain(Material.field_151597_y, false), 0.1F);
	public static final Block field_150432_aD = reg("ice", plain(Material.field_151588_w, false), 0.5F);
	/**
	 * The snow block shares stone's material here, unlike Minecraft, which gives it its own snow
	 * material.
	 */
	public static final Block field_150433_aE = reg("snow", plain(Material.field_151576_e, true), 0.2F);
	public static final Block field_150411_aY = reg("iron_bars", plain(Material.field_151573_f, false), 5.0F);
	public static final Block field_150410_aZ = reg("glass_pane", plain(Material.field_151592_s, false), 0.3F);
	public static final Block field_150451_bX = reg("redstone_block", new BlockCompressedPowered(Material.field_151573_f), 5.0F);
	public static final Block field_150438_bZ = reg("hopper", new BlockHopper()
	{
	}, 3.0F);
	public static final Block field_150399_cn = reg("stained_glass", plain(Material.field_151592_s, false), 0.3F);
	public static final Block field_150403_cj = reg("packed_ice", plain(Material.field_151588_w, true), 0.5F);
	public static final Block field_150397_co = reg("stained_glass_pane", plain(Material.field_151592_s, false), 0.3F);

	static
	{
		field_150344_f.flammability = 20;
		field_150325_L.flammability = 60;
		field_150431_aC.func_149676_a(0, 0, 0, 1, 0.125F, 1);
		field_150429_aA.func_149676_a(0.4F, 0, 0.4F, 0.6F, 0.6F, 0.6F);
		TileEntity.func_145826_a(TileEntityChest.class, "Chest");
		TileEntity.func_145826_a(TileEntityHopper.class, "Hopper");
	}

	/** A block with no behaviour of its own; one that is not a full opaque cube has no collision box when its material is not solid. */
	private static Block plain(Material material, final boolean opaque)
	{
		return new Block(material)
		{
			public boolean func_149662_c()
			{
				return opaque;
			}

			public boolean func_149686_d()
			{
				return opaque;
			}

			public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
			{
				return func_149688_o().func_76220_a() ? super.func_149668_a(world, x, y, z) : null;
			}
		};
	}

	private static Block reg(String name, Block block, float hardness)
	{
		block.func_149711_c(hardness).func_149663_c(name).func_149658_d(name);
		Block.field_149771_c.put(-1, "minecraft:" + name, block);
		if (!(block instanceof BlockAir))
		{
			Item.field_150901_e.put(Block.func_149682_b(block), "minecraft:" + name, new ItemBlock(block));
		}
		return block;
	}
}
