package velviria.light.client;

/**
 * Draws the energy distributor block.
 */
public class RendererBlockEnergyDistributor extends RendererBlockBase {

	public static int renderID;

	public RendererBlockEnergyDistributor(int id) {
		super(id);
		renderID = id;
	}
}
