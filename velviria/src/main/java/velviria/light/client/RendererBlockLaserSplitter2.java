package velviria.light.client;

/**
 * Draws the laser splitter block.
 */
public class RendererBlockLaserSplitter2 extends RendererBlockBase {

	public static int renderID;

	public RendererBlockLaserSplitter2(int id) {
		super(id);
		renderID = id;
	}
}
