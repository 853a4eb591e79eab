/*
 * Makes the splitter form of the relay block: the relay base sets it up as laserSplitter2, and
 * this class swaps in the splitter's render ID and tile entity.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockLaserSplitter2;
import velviria.light.tileentity.TileEntityLaserSplitter2;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLaserSplitter2 extends BlockLaserRelay2 {

	public BlockLaserSplitter2(Material material) {
		super(material, "laserSplitter2");
	}

	@Override
	public int func_149645_b() {
		return RendererBlockLaserSplitter2.renderID;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		// Metadata is ignored, so every placement gets a new splitter tile entity of the same
		// kind.
		return new TileEntityLaserSplitter2();
	}
}
