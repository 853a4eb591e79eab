/*
 * wouldStay looks at all six neighbours. Any neighbour change removes the block when none of them
 * is a fluid.
 */
package velviria.light.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Holds back fluids and stays only while a fluid block is next to it.
 */
public class BlockFlowRestraint extends Block {

	public BlockFlowRestraint() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:flowRestraint");
	}

	public static boolean wouldStay(World w, int x, int y, int z) {
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			Block b = w.func_147439_a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
			// A neighbour counts as fluid when it is a BlockLiquid or a BlockFluidBase, or when
			// FluidRegistry maps it to any fluid.
			if (b instanceof BlockLiquid || b instanceof BlockFluidBase || FluidRegistry.lookupFluidForBlock(b) != null) return true;
		}
		return false;
	}

	@Override
	public void func_149695_a(World w, int x, int y, int z, Block neighbour) {
		// The check runs only on neighbour changes, so a block placed with no fluid around it
		// stays until something next to it changes.
		if (!wouldStay(w, x, y, z)) w.func_147468_f(x, y, z);
	}

}
