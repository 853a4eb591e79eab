// Stand-in for Forge 1.7.10: a shaped recipe whose ingredients may be ore names; also serves the game's own shaped recipes.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	/** Row by row; each cell null, an ItemStack or a list of ItemStacks (an ore name). */
	private final Object[] input;
	private final int width, height;
	/** recipe: the rows, then pairs of Character and ItemStack, Item, Block or ore name. Mirrored grids match too. */
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		// Unlike Forge, rows must come as separate leading Strings: a String[] of rows or a
		// leading Boolean that turns mirroring off is not read, so mirrored grids always match.
		int i = 0;
		List<String> rows = new ArrayList<String>();
		while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; i < recipe.length; i += 2) keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		height = rows.size();
		width = rows.get(0).length();
		input = new Object[width * height];
		for (int k = 0; k < input.length; k++) input[k] = keys.get(rows.get(k / width).charAt(k % width));
	}

	static Object ingredient(Object o) {
		if (o instanceof ItemStack) return ((ItemStack) o).func_77946_l();
		if (o instanceof Item) return new ItemStack((Item) o);
		if (o instanceof Block) return new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE);
		if (o instanceof String) return OreDictionary.getOres((String) o);
		throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
	}

	static boolean matches(Object target, ItemStack slot) {
		if (target instanceof ItemStack || target == null) return OreDictionary.itemMatches((ItemStack) target, slot, false);
		for (Object ore : (List<?>) target) if (OreDictionary.itemMatches((ItemStack) ore, slot, false)) return true;
		return false;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int dx = 0; dx <= inv.width - width; dx++)
			for (int dy = 0; dy <= inv.height - height; dy++)
				if (matchesAt(inv, dx, dy, false) || matchesAt(inv, dx, dy, true)) return true;
		return false;
	}

	private boolean matchesAt(InventoryCrafting inv, int dx, int dy, boolean mirror) {
		for (int x = 0; x < inv.width; x++)
			for (int y = 0; y < inv.height; y++) {
				int px = x - dx, py = y - dy;
				Object target = null;
				if (px >= 0 && py >= 0 && px < width && py < height) target = input[(mirror ? width - 1 - px : px) + py * width];
				if (!matches(target, inv.func_70463_b(x, y))) return false;
			}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

	@Override
	public int func_77570_a() { return input.length; }

	@Override
	public ItemStack func_77571_b() { return output; }
}
