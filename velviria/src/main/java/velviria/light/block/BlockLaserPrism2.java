/*
 * The prism form of BlockLaserRelay2, with the laserPrism2 icon, RendererBlockLaserPrism2's render
 * type and a TileEntityLaserPrism2. Everything else comes from the parent.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockLaserPrism2;
import velviria.light.tileentity.TileEntityLaserPrism2;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLaserPrism2 extends BlockLaserRelay2 {

	public BlockLaserPrism2(Material material) {
		super(material, "laserPrism2");
	}

	@Override
	public int func_149645_b() {
		return RendererBlockLaserPrism2.renderID;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityLaserPrism2();
	}
}
