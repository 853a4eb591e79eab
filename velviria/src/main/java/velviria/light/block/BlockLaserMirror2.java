/*
 * The mirror form of BlockLaserRelay2, with the laserMirror2 icon, RendererBlockLaserMirror2's
 * render type and a TileEntityLaserMirror2. Everything else comes from the parent.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockLaserMirror2;
import velviria.light.tileentity.TileEntityLaserMirror2;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLaserMirror2 extends BlockLaserRelay2 {

	public BlockLaserMirror2(Material material) {
		super(material, "laserMirror2");
	}

	@Override
	public int func_149645_b() {
		return RendererBlockLaserMirror2.renderID;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityLaserMirror2();
	}
}
