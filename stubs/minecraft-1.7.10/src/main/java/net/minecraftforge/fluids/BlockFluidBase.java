// Stand-in for Forge 1.7.10: the base of blocks that are a placed fluid.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public abstract class BlockFluidBase extends Block {
	public BlockFluidBase(Fluid fluid, Material material) {
		super(material);
		fluid.setBlock(this);
	}

	/** How full the block at x, y, z is, 1 for a full block. */
	public abstract float getFilledPercentage(IBlockAccess world, int x, int y, int z);
}
