/*
 * A sensor block that reports 15 through both of its power queries while its
 * TileEntityLaserSensor2 says it is lit. It reports 0 when the beam is not there or when no such
 * tile entity is found. The side argument is never used, so every side gives the same value.
 */
package velviria.light.block;

import velviria.light.tileentity.TileEntityLaserSensor2;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Gives a redstone signal of 15 while a beam reaches it.
 */
public class BlockLaserSensor2 extends Block implements ITileEntityProvider {

	public BlockLaserSensor2(Material material) {
		super(material);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:laserSensor2");
	}

	@Override
	public boolean func_149744_f() {
		return true;
	}

	@Override
	public int func_149709_b(IBlockAccess w, int x, int y, int z, int side) {
		TileEntity te = w.func_147438_o(x, y, z);
		return te instanceof TileEntityLaserSensor2 && ((TileEntityLaserSensor2) te).isLit() ? 15 : 0;
	}

	@Override
	public int func_149748_c(IBlockAccess w, int x, int y, int z, int side) {
		// Gives the same value as the other power query, so the signal is 15 or 0 whichever query
		// asks.
		return func_149709_b(w, x, y, z, side);
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityLaserSensor2();
	}
}
