// Stand-in for Minecraft 1.7.10: the slots shared by the chest and the hopper, saved under "Items" with a "Slot" byte each.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public abstract class TileEntityInventoryBase extends TileEntity implements IInventory
{
	private ItemStack[] slots;
	private final String name;

	protected TileEntityInventoryBase(int size, String name)
	{
		slots = new ItemStack[size];
		this.name = name;
	}

	public int func_70302_i_()
	{
		return slots.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slots[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack s = slots[slot];
		if (s == null)
		{
			return null;
		}
		if (s.field_77994_a <= amount)
		{
			slots[slot] = null;
			func_70296_d();
			return s;
		}
		ItemStack split = s.func_77979_a(amount);
		func_70296_d();
		return split;
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack s = slots[slot];
		slots[slot] = null;
		return s;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
		if (stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	public String func_145825_b()
	{
		return name;
	}

	/**
	 * Always false here; Minecraft's chest and hopper keep a custom name saved under CustomName.
	 */
	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Always true here; Minecraft's chest and hopper also need the tile entity still in place and
	 * the player within 8 blocks.
	 */
	public boolean func_70300_a(EntityPlayer player)
	{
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

	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		slots = new ItemStack[slots.length];
		NBTTagList list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			int slot = list.func_150305_b(i).func_74771_c("Slot") & 255;
			if (slot < slots.length)
			{
				slots[slot] = ItemStack.func_77949_a(list.func_150305_b(i));
			}
		}
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] != null)
			{
				NBTTagCompound s = slots[i].func_77955_b(new NBTTagCompound());
				s.func_74774_a("Slot", (byte) i);
				list.func_74742_a(s);
			}
		}
		tag.func_74782_a("Items", list);
	}
}
