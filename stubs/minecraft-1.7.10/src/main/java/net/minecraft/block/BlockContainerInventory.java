// Stand-in for Minecraft 1.7.10: a block holding an inventory tile entity (chest, hopper) that drops its contents when broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainerInventory extends Block implements ITileEntityProvider
{
	protected BlockContainerInventory(Material material)
	{
		super(material);
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof IInventory)
		{
			for (int i = 0; i < ((IInventory) te).func_70302_i_(); i++)
			{
				ItemStack s = ((IInventory) te).func_70301_a(i);
				if (s != null)
				{
					// Drops each stack whole, unlike Minecraft's chest and hopper, which split it
					// into random smaller stacks.
					func_149642_a(world, x, y, z, s);
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
