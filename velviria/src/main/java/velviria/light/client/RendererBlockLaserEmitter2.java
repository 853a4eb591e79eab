package velviria.light.client;

/**
 * Draws the laser emitter block; its beams are drawn by RendererTileEntityLaserEmitter2.
 */
public class RendererBlockLaserEmitter2 extends RendererBlockBase {

	public static int renderID;

	public RendererBlockLaserEmitter2(int id) {
		super(id);
		renderID = id;
	}
}
