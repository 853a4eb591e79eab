package velviria.light.client;

/**
 * Draws the laser prism block.
 */
public class RendererBlockLaserPrism2 extends RendererBlockBase {

	public static int renderID;

	public RendererBlockLaserPrism2(int id) {
		super(id);
		renderID = id;
	}
}
