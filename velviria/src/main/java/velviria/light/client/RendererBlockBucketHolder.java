/*
 * Draws the bucket holder's block part as three boxes from the same block: a thin base plate and
 * two upright arms, one on each side of the centre.
 */
package velviria.light.client;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the bucket holder's base plate and its two arms; the bucket is drawn by
 * RendererTileEntityBucketHolder.
 */
public class RendererBlockBucketHolder extends RendererBlockBase {

	public static int renderID;

	public RendererBlockBucketHolder(int id) {
		super(id);
		renderID = id;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The base plate covers the whole footprint and is 0.125 high.
		renderer.func_147782_a(0, 0, 0, 1, 0.125, 1);
		renderer.func_147784_q(block, x, y, z);
		// Each arm stands on the plate, from 0.125 to 0.9 in y, and the two are mirrored about x =
		// 0.5 (0.15–0.25 and 0.75–0.85).
		renderer.func_147782_a(0.15, 0.125, 0.45, 0.25, 0.9, 0.55);
		renderer.func_147784_q(block, x, y, z);
		renderer.func_147782_a(0.75, 0.125, 0.45, 0.85, 0.9, 0.55);
		renderer.func_147784_q(block, x, y, z);
		return true;
	}
}
