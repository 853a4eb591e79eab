/*
 * Draws a relay's outgoing beams. For each of the six directions, it passes the laser stored at
 * that direction's ordinal in lasers to drawBeams. The mirror, prism, splitter and amplifier
 * renderers reuse it unchanged.
 */
package velviria.light.client;

import velviria.light.tileentity.TileEntityLaserRelay2;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Draws the beams a relay device sends on, each toward its own direction.
 */
public class RendererTileEntityLaserRelay2 extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		TileEntityLaserRelay2 relay = (TileEntityLaserRelay2) te;
		for(ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
			// lasers is indexed by ordinal 0–5, so it needs at least six entries.
			AuxiliaryRender.drawBeams(relay.lasers[d.ordinal()], d, x, y, z);
		}
	}
}
