package velviria.light.client;

/**
 * Draws the laser mirror block.
 */
public class RendererBlockLaserMirror2 extends RendererBlockBase {

	public static int renderID;

	public RendererBlockLaserMirror2(int id) {
		super(id);
		renderID = id;
	}
}
