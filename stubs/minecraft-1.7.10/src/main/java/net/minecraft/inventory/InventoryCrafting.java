// Stand-in for Minecraft 1.7.10: the crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	private final ItemStack[] stacks;
	public final int width, height;

	/** container: the crafting screen's, told of changes in the game; recipes are only looked up here. */
	public InventoryCrafting(Container container, int width, int height) {
		// The container argument is not stored, so puts and takes never reach it, unlike
		// Minecraft's grid, which calls the container's onCraftMatrixChanged after each change.
		this.width = width;
		this.height = height;
		stacks = new ItemStack[width * height];
	}

	@Override
	public int func_70302_i_() { return stacks.length; }

	@Override
	public ItemStack func_70301_a(int i) { return i >= 0 && i < stacks.length ? stacks[i] : null; }

	/** The stack at column x, row y. */
	public ItemStack func_70463_b(int x, int y) { return x >= 0 && x < width && y >= 0 && y < height ? stacks[x + y * width] : null; }

	@Override
	public ItemStack func_70298_a(int i, int n) {
		if (stacks[i] == null) return null;
		ItemStack out = stacks[i].field_77994_a <= n ? stacks[i] : stacks[i].func_77979_a(n);
		if (out == stacks[i] || stacks[i].field_77994_a == 0) stacks[i] = null;
		func_70296_d();
		return out;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack out = stacks[i];
		stacks[i] = null;
		return out;
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		stacks[i] = stack;
		func_70296_d();
	}

	@Override
	public void func_70296_d() {}

	@Override
	public String func_145825_b() { return "container.crafting"; }

	@Override
	public boolean func_145818_k_() { return false; }

	@Override
	public int func_70297_j_() { return 64; }

	@Override
	public boolean func_70300_a(EntityPlayer player) { return true; }

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int i, ItemStack stack) { return true; }
}
