// Stand-in for Minecraft 1.7.10: still or flowing water or lava (metadata 0 is a source, higher is lower; they do not flow here).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockLiquid extends Block
{
	protected BlockLiquid(Material material)
	{
		super(material);
	}

	/** How much of the block is empty: 1/9 for a source, up to 8/9. */
	public static float func_149801_b(int meta)
	{
		return ((meta >= 8 ? 0 : meta) + 1) / 9.0F;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public int func_149645_b()
	{
		return 4;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return null;
	}
}
