// Stand-in for Forge 1.7.10: a shapeless recipe whose ingredients may be ore names; also serves the game's own shapeless recipes.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
	private final ItemStack output;
	private final List<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		for (Object o : recipe) input.add(ShapedOreRecipe.ingredient(o));
	}

	/** Every filled slot takes one distinct ingredient, and none is left over. */
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		List<Object> left = new ArrayList<Object>(input);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack slot = inv.func_70301_a(i);
			if (slot == null) continue;
			boolean found = false;
			for (Iterator<Object> it = left.iterator(); it.hasNext() && !found;)
				if (ShapedOreRecipe.matches(it.next(), slot)) {
					it.remove();
					found = true;
				}
			if (!found) return false;
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

	@Override
	public int func_77570_a() { return input.size(); }

	@Override
	public ItemStack func_77571_b() { return output; }
}
