/*
 * Draws an item tube in the world as a half-block core cube, plus an arm toward each face whose
 * connection entry in the tile entity has its lowest bit set.
 */
package velviria.light.client;

import velviria.light.tileentity.TileEntityItemTube;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Draws a tube as a core with an arm toward each connected side.
 */
public class RendererBlockItemTube extends RendererBlockBase {

	public static int renderID;

	public RendererBlockItemTube(int id) {
		super(id);
		renderID = id;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		renderer.func_147782_a(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
		renderer.func_147784_q(block, x, y, z);
		// The cast needs the tile entity here to be a TileEntityItemTube; connect holds one entry
		// per direction, indexed by ordinal.
		TileEntityItemTube te = (TileEntityItemTube) world.func_147438_o(x, y, z);
		for(ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
			// Only bit 1 of a side's entry decides whether that side's arm is drawn.
			if((te.connect[d.ordinal()] & 1) != 0) {
				// The arm is given the same 0.25–0.75 bounds as the core, so it is as thick as the
				// core.
				AuxiliaryRender.drawArm(renderer, block, x, y, z, d, 0.25, 0.75);
			}
		}
		return true;
	}
}
