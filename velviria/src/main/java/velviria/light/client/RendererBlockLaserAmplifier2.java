package velviria.light.client;

/**
 * Draws the laser amplifier block.
 */
public class RendererBlockLaserAmplifier2 extends RendererBlockBase {

	public static int renderID;

	public RendererBlockLaserAmplifier2(int id) {
		super(id);
		renderID = id;
	}
}
