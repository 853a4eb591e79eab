package velviria.light.client;

import velviria.light.TubePacket;
import velviria.light.tileentity.TileEntityItemTube;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Draws the items travelling through a tube.
 */
public class RendererTileEntityItemTube extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		for(TubePacket p : ((TileEntityItemTube) te).readPackets()) {
			// ani runs from -50 at the face it came in by, through 0 at the centre, to 40 at the
			// face it leaves by.
			ForgeDirection d = p.ani < 0 ? p.coming : p.route.getFirst().left;
			double f = p.ani < 0 ? p.ani / 100D : Math.min(p.ani, 40) / 80D;
			func_147499_a(AuxiliaryRender.atlasOf(p.stack));
			AuxiliaryRender.drawItem(p.stack, x + 0.5 + d.offsetX * f, y + 0.5 + d.offsetY * f, z + 0.5 + d.offsetZ * f);
		}
	}
}
