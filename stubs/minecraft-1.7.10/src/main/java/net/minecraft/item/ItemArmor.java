// Stand-in for Minecraft 1.7.10: a piece of armour; right-click puts it on.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemArmor extends Item
{
	public final int field_77881_a, field_77879_b, field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		this.material = material;
		field_77880_c = renderIndex;
		field_77881_a = armorType;
		field_77879_b = material.func_78044_b(armorType);
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/** Worn in armour slot 3 - armorType (3 is the helmet) when that slot is empty. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		int slot = 3 - field_77881_a;
		if (player.field_71071_by.field_70460_b[slot] == null)
		{
			player.field_71071_by.field_70460_b[slot] = stack.func_77946_l();
			stack.field_77994_a = 0;
		}
		return stack;
	}

	/** Materials are a class rather than an enum so that EnumHelper can add some at run time. */
	public static final class ArmorMaterial
	{
		public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15);
		public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12);
		public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9);
		public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25);
		public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);
		private static final int[] BASE_DURABILITY = { 11, 16, 15, 13 };
		private final String name;
		/**
		 * Enchantability is stored but has no getter here, and as a class these materials lack
		 * values() and ordinal(). Minecraft's ArmorMaterial enum has all three.
		 */
		private final int durability, enchantability;
		private final int[] reduction;

		public ArmorMaterial(String name, int durability, int[] reduction, int enchantability)
		{
			this.name = name;
			this.durability = durability;
			this.reduction = reduction;
			this.enchantability = enchantability;
		}

		public int func_78046_a(int armorType)
		{
			return BASE_DURABILITY[armorType] * durability;
		}

		public int func_78044_b(int armorType)
		{
			return reduction[armorType];
		}

		public String name()
		{
			return name;
		}

		public String toString()
		{
			return name;
		}
	}
}
