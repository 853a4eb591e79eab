// Stand-in for Minecraft 1.7.10: a hopper.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;

/**
 * Sets no facing when placed, unlike Minecraft's hopper.
 */
public class BlockHopper extends BlockContainerInventory
{
	protected BlockHopper()
	{
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityHopper();
	}
}
