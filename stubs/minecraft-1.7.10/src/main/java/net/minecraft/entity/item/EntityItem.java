// Stand-in for Minecraft 1.7.10: a stack of items lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;
	public int field_145804_b;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		field_70130_N = field_70131_O = 0.25F;
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d()
	{
		return stack;
	}

	/** An emptied stack goes away. */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// This is the only removal here, while the game also despawns items that reach their
		// lifespan.
		if (stack == null || stack.field_77994_a <= 0)
		{
			func_70106_y();
		}
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		if (stack != null)
		{
			tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
		}
	}
}
