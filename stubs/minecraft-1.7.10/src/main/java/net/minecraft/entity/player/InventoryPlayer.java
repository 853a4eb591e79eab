// Stand-in for Minecraft 1.7.10: a player's 36 slots (0-8 the hotbar) and 4 armour slots (36-39, 39 the helmet).
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player)
	{
		field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** Merges the stack into like stacks, then into empty slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack)
	{
		if (stack == null || stack.field_77994_a <= 0)
		{
			return false;
		}
		for (int pass = 0; pass < 2; pass++)
		{
			for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
			{
				ItemStack s = field_70462_a[i];
				if (pass == 0 && s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.func_77985_e())
				{
					int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
					if (n > 0)
					{
						s.field_77994_a += n;
						stack.field_77994_a -= n;
					}
				}
				else if (pass == 1 && s == null)
				{
					field_70462_a[i] = stack.func_77946_l();
					stack.field_77994_a = 0;
				}
			}
		}
		// True only when all of it went in, unlike the game's, which returns true once some was
		// stored and takes the whole stack in creative mode.
		return stack.field_77994_a == 0;
	}

	public int func_70302_i_()
	{
		return 40;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot < 36 ? field_70462_a[slot] : field_70460_b[slot - 36];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = func_70301_a(slot);
		if (s == null)
		{
			return null;
		}
		if (s.field_77994_a <= amount)
		{
			func_70299_a(slot, null);
			return s;
		}
		return s.func_77979_a(amount);
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack s = func_70301_a(slot);
		func_70299_a(slot, null);
		return s;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot < 36)
		{
			field_70462_a[slot] = stack;
		}
		else
		{
			field_70460_b[slot - 36] = stack;
		}
	}

	public String func_145825_b()
	{
		return "container.inventory";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		// Always true here, while the game's refuses a dead player or one more than 8 blocks away.
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
