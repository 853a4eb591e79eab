// Stand-in for Minecraft 1.7.10: a hopper's 5 slots and its transfer cooldown (it moves nothing by itself here).
package net.minecraft.tileentity;

public class TileEntityHopper extends TileEntityInventoryBase
{
	public int cooldown;

	public TileEntityHopper()
	{
		super(5, "container.hopper");
	}

	public void func_145896_c(int ticks)
	{
		cooldown = ticks;
	}

	public void func_145845_h()
	{
		if (cooldown > 0)
		{
			cooldown--;
		}
	}
}
