/*
 * The filter block. On placement it stores the front, taken from the placer's look direction, in
 * the metadata. The front side gets its own icon, and every neighbour change is passed to
 * TileEntityItemFilter.blockUpdate. It is drawn through RendererBlockItemFilter's render type.
 */
package velviria.light.block;

import velviria.light.AuxiliaryLaser;
import velviria.light.client.RendererBlockItemFilter;
import velviria.light.tileentity.TileEntityItemFilter;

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
 * The low 3 bits of the metadata are the front, where the placing player looks; the tile entity
 * sets bit 8 while active.
 */
public class BlockItemFilter extends Block implements ITileEntityProvider {

	IIcon frontIcon;

	public BlockItemFilter() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:itemFilterSide");
		this.frontIcon = iconRegister.func_94245_a("C9Light:itemFilterFront");
	}

	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Masking with 7 ignores bit 8, so the front icon stays on the same side whether or not
		// the filter is active.
		return side == (metadata & 7) ? frontIcon : field_149761_L;
	}

	@Override
	public int func_149645_b() {
		return RendererBlockItemFilter.renderID;
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// This writes the whole metadata, so bit 8 starts clear on a newly placed filter.
		w.func_72921_c(x, y, z, AuxiliaryLaser.getMajorDirection(placer.func_70040_Z()).ordinal(), 2);
	}

	/**
	 * The cast relies on func_149915_a having made a TileEntityItemFilter at this position.
	 */
	@Override
	public void func_149695_a(World w, int x, int y, int z, Block neighbour) {
		((TileEntityItemFilter) w.func_147438_o(x, y, z)).blockUpdate();
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityItemFilter();
	}

}
