/*
 * A block that holds a TileEntityAccelerator and shows a front icon on one side. When it is
 * placed, it asks AuxiliaryLaser for the major direction of the placer's look vector and stores
 * that direction's ordinal as its metadata. The icon lookup then compares each side against that
 * stored value.
 */
package velviria.light.block;

import velviria.light.AuxiliaryLaser;
import velviria.light.tileentity.TileEntityAccelerator;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The metadata is the front, where the placing player looks.
 */
public class BlockAccelerator extends Block implements ITileEntityProvider {

	IIcon frontIcon;

	public BlockAccelerator() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:acceleratorSide");
		this.frontIcon = iconRegister.func_94245_a("C9Light:acceleratorFront");
	}

	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Only the low 3 bits are compared, so a side from 0 to 5 that equals the stored ordinal
		// gets the front icon and every other side gets the side icon.
		return side == (metadata & 7) ? frontIcon : field_149761_L;
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		w.func_72921_c(x, y, z, AuxiliaryLaser.getMajorDirection(placer.func_70040_Z()).ordinal(), 2);
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityAccelerator();
	}

}
