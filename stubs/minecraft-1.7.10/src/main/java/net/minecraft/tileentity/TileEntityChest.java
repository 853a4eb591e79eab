// Stand-in for Minecraft 1.7.10: a chest's 27 slots.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntityInventoryBase
{
	public TileEntityChest()
	{
		super(27, "container.chest");
	}

	public boolean canUpdate()
	{
		return false;
	}
}
