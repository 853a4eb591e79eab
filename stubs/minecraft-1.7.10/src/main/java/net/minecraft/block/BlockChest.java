// Stand-in for Minecraft 1.7.10: a (single) chest.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainerInventory
{
	protected BlockChest()
	{
		super(Material.field_151575_d);
		func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
	}

	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChest();
	}

	/** The chest's inventory at x, y, z, or null. */
	public IInventory func_149951_m(World world, int x, int y, int z)
	{
		TileEntity te = world.func_147438_o(x, y, z);
		return te instanceof IInventory ? (IInventory) te : null;
	}
}
