// Stand-in for Forge 1.7.10: adds values to the game's enums at run time.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor.ArmorMaterial;

public class EnumHelper
{
	public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		return new ArmorMaterial(name, durability, reductionAmounts, enchantability);
	}
}
