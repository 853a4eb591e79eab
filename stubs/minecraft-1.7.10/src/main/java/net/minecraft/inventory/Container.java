// Stand-in for Minecraft 1.7.10: the slots a player sees in an open GUI, with shift-click moves.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	/** The slots. */
	public List field_75151_b = new ArrayList();

	/** Adds a slot and numbers it. */
	@SuppressWarnings("unchecked")
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int i) { return (Slot) field_75151_b.get(i); }

	/** Whether the player may still use it. */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** Shift-click on slot i: moves its stack elsewhere; returns what was there before, or null when nothing moved. */
	public ItemStack func_82846_b(EntityPlayer player, int i) { return null; }

	/**
	 * Puts stack into slots start (incl.) to end (excl.), backwards if reverse: first onto like stacks,
	 * then into the first empty slot. stack shrinks by what moved; returns whether anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int k = 0; k < end - start && stack.field_77994_a > 0 && stack.func_77976_d() > 1; k++) {
			Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
			ItemStack there = slot.func_75211_c();
			if (there != null && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(there, stack)) {
				int n = Math.min(stack.field_77994_a, stack.func_77976_d() - there.field_77994_a);
				if (n > 0) {
					there.field_77994_a += n;
					stack.field_77994_a -= n;
					slot.func_75218_e();
					moved = true;
				}
			}
		}
		for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
			Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
			if (slot.func_75211_c() == null) {
				slot.func_75215_d(stack.func_77946_l());
				stack.field_77994_a = 0;
				moved = true;
			}
		}
		return moved;
	}
}
