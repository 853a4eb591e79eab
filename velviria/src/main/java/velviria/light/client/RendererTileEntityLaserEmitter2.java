/*
 * Each frame, hands the emitter's one laser and its front direction, with the render offset, to
 * AuxiliaryRender.drawBeams, so the beam is drawn toward the front.
 */
package velviria.light.client;

import velviria.light.tileentity.TileEntityLaserEmitter2;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the emitter's beam toward its front.
 */
public class RendererTileEntityLaserEmitter2 extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		// The cast has no check, so only emitter tile entities may be bound to this renderer.
		TileEntityLaserEmitter2 emitter = (TileEntityLaserEmitter2) te;
		AuxiliaryRender.drawBeams(emitter.laser, emitter.front, x, y, z);
	}
}
