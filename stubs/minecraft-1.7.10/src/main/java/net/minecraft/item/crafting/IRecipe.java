// Stand-in for Minecraft 1.7.10: a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
	/** Whether the grid matches. */
	boolean func_77569_a(InventoryCrafting inv, World world);

	/** The result for the grid. */
	ItemStack func_77572_b(InventoryCrafting inv);

	/** The number of cells the recipe covers. */
	int func_77570_a();

	/** The recipe's plain output. */
	ItemStack func_77571_b();
}
