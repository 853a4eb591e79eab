/*
 * An emitter block whose metadata is its colour and whose front is kept in a
 * TileEntityLaserEmitter2. Placement sets that front from the major direction of the placer's look
 * vector. The drop keeps the metadata, so the colour survives breaking. On the server, removal
 * switches the emitter off before the parent's removal runs.
 */
package velviria.light.block;

import velviria.light.AuxiliaryLaser;
import velviria.light.client.RendererBlockLaserEmitter2;
import velviria.light.tileentity.TileEntityLaserEmitter2;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The metadata is the colour (0–3); the front is kept by the tile entity.
 */
public class BlockLaserEmitter2 extends Block implements ITileEntityProvider {

	public BlockLaserEmitter2(Material material) {
		super(material);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:laserEmitter2");
	}

	@Override
	public int func_149645_b() {
		return RendererBlockLaserEmitter2.renderID;
	}

	@Override
	public int func_149692_a(int metadata) {
		// The damage dropped is the metadata itself, so an emitter of colour 2 drops an item of
		// damage 2.
		return metadata;
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		((TileEntityLaserEmitter2) w.func_147438_o(x, y, z)).front = AuxiliaryLaser.getMajorDirection(placer.func_70040_Z());
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block block, int metadata) {
		TileEntity te = w.func_147438_o(x, y, z);
		// The instanceof check skips a missing or different tile entity, and only the server
		// switches off. switchOff is called before the parent call.
		if (!w.field_72995_K && te instanceof TileEntityLaserEmitter2) {
			((TileEntityLaserEmitter2) te).switchOff();
		}
		super.func_149749_a(w, x, y, z, block, metadata);
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityLaserEmitter2();
	}
}
