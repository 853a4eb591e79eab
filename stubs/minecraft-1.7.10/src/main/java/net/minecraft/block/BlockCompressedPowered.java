// Stand-in for Minecraft 1.7.10: the block of redstone, giving power 15 to every neighbour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockCompressedPowered extends Block
{
	public BlockCompressedPowered(Material material)
	{
		super(material);
	}

	public boolean func_149744_f()
	{
		return true;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return 15;
	}
}
