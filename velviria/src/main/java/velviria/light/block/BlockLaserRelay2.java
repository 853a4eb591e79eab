/*
 * The shared block base for the beam relays. Each subclass supplies an icon name and its own tile
 * entity. This class sets that tile entity's horizontal facing from the placer's look vector,
 * keeps the metadata on the drop, and switches the tile entity off on the server when the block is
 * removed.
 */
package velviria.light.block;

import velviria.light.tileentity.TileEntityLaserRelay2;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The blocks of the devices that pass beams on (mirror, splitter, prism, amplifier).
 */
public abstract class BlockLaserRelay2 extends Block implements ITileEntityProvider {

	private final String iconName;

	public BlockLaserRelay2(Material material, String iconName) {
		super(material);
		this.iconName = iconName;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// The icon name is C9Light: followed by the name the subclass passes, so laserMirror2
		// becomes C9Light:laserMirror2.
		this.field_149761_L = iconRegister.func_94245_a("C9Light:" + iconName);
	}

	@Override
	public int func_149692_a(int metadata) {
		// The prism's variant and the amplifier's colour are kept by the drop.
		return metadata;
	}

	/**
	 * Placement casts to TileEntityLaserRelay2, so each subclass's func_149915_a must return a
	 * subclass of it.
	 */
	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		((TileEntityLaserRelay2) w.func_147438_o(x, y, z)).facing = TileEntityLaserRelay2.getHorizontalIndex(placer.func_70040_Z());
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block block, int metadata) {
		TileEntity te = w.func_147438_o(x, y, z);
		// On the server only, and only when the tile entity is a relay, switchOff runs before the
		// parent call.
		if (!w.field_72995_K && te instanceof TileEntityLaserRelay2) {
			((TileEntityLaserRelay2) te).switchOff();
		}
		super.func_149749_a(w, x, y, z, block, metadata);
	}
}
