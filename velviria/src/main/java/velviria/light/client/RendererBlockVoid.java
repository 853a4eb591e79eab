package velviria.light.client;

/**
 * Draws the void block as a standard cube; its icon is see-through.
 */
public class RendererBlockVoid extends RendererBlockBase {

	public static int renderID;

	public RendererBlockVoid(int id) {
		super(id);
		renderID = id;
	}
}
