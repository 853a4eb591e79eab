/*
 * Adds the crate slots first, then the 27 main player-inventory slots, then the 9 hotbar slots, so
 * every container index below TileEntityCrate.inventorySize is a crate slot. The player may use it
 * while the crate allows, and shift-click moves stacks between the crate range and the player
 * range.
 */
package velviria.light.gui;

import velviria.light.tileentity.TileEntityCrate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The crate's 21 slots (3 rows of 7) above the player's inventory and hotbar.
 */
public class ContainerCrate extends Container
{
	private TileEntityCrate crate;

	public ContainerCrate(InventoryPlayer playerInventory, TileEntityCrate crate)
	{
		this.crate = crate;
		for (int i = 0; i < TileEntityCrate.inventorySize; i++)
		{
			// Seven slots per row, 18 pixels apart: crate slot 8 is column 1, row 1, at x 44, y
			// 36.
			func_75146_a(new Slot(crate, i, 26 + (i % 7) * 18, 18 + (i / 7) * 18));
		}
		for (int i = 0; i < 27; i++)
		{
			// Player indices 9–35 are the main inventory; indices 0–8, the hotbar, are laid out
			// below at y 142.
			func_75146_a(new Slot(playerInventory, 9 + i, 8 + (i % 9) * 18, 84 + (i / 9) * 18));
		}
		for (int i = 0; i < 9; i++)
		{
			func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return crate.func_70300_a(player);
	}

	/**
	 * Shift-click moves a stack from the crate to the player's inventory and back.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot) field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		int size = TileEntityCrate.inventorySize;
		// A stack from a crate slot merges into the player slots, filling from the last one
		// backward. A stack from a player slot merges into the crate range from the front. If
		// nothing moves, null ends the shift-click.
		if (index < size ? !func_75135_a(stack, size, field_75151_b.size(), true) : !func_75135_a(stack, 0, size, false))
		{
			return null;
		}
		// Merging shrinks the stack in place, so an emptied stack is cleared from its slot;
		// otherwise the slot is only marked changed.
		if (stack.field_77994_a == 0)
		{
			slot.func_75215_d(null);
		}
		else
		{
			slot.func_75218_e();
		}
		return copy;
	}
}
