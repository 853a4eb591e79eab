/*
 * The amplifier form of BlockLaserRelay2, with the laserAmplifier2 icon,
 * RendererBlockLaserAmplifier2's render type and a TileEntityLaserAmplifier2. Facing, drops and
 * switch-off come from the parent.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockLaserAmplifier2;
import velviria.light.tileentity.TileEntityLaserAmplifier2;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLaserAmplifier2 extends BlockLaserRelay2 {

	public BlockLaserAmplifier2(Material material) {
		super(material, "laserAmplifier2");
	}

	@Override
	public int func_149645_b() {
		return RendererBlockLaserAmplifier2.renderID;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityLaserAmplifier2();
	}
}
