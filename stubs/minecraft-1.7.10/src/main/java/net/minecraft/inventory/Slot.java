// Stand-in for Minecraft 1.7.10: a container's view of one slot of an inventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory field_75224_c;
	/** The slot's number in its container. */
	public int field_75222_d;

	/** x, y: where the screen shows it. */
	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		slotIndex = index;
	}

	/** The stack. */
	public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

	/** Whether it holds a stack. */
	public boolean func_75216_d() { return func_75211_c() != null; }

	/** Puts a stack. */
	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	/** The slot changed. */
	public void func_75218_e() { field_75224_c.func_70296_d(); }
}
