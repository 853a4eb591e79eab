// Stand-in for Minecraft 1.7.10: the list of crafting recipes and the lookup of a grid's result.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	/** The one instance. */
	public static CraftingManager func_77594_a() { return instance; }

	/** The recipes, in the order they were added. */
	public List<IRecipe> func_77592_b() { return recipes; }

	/** Adds a shaped recipe: rows, then pairs of Character and ItemStack, Item or Block. */
	public IRecipe func_92103_a(ItemStack result, Object... recipe) {
		IRecipe r = new ShapedOreRecipe(result, recipe);
		recipes.add(r);
		return r;
	}

	/** Adds a shapeless recipe of ItemStacks, Items or Blocks. */
	public void func_77596_b(ItemStack result, Object... recipe) { recipes.add(new ShapelessOreRecipe(result, recipe)); }

	/** The result of the first recipe that matches the grid, or null. */
	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		for (IRecipe r : recipes) if (r.func_77569_a(inv, world)) return r.func_77572_b(inv);
		return null;
	}
}
