package velviria.light.client;

/**
 * Draws the item filter; its block gives the front side its own icon.
 */
public class RendererBlockItemFilter extends RendererBlockBase {

	public static int renderID;

	public RendererBlockItemFilter(int id) {
		super(id);
		renderID = id;
	}
}
