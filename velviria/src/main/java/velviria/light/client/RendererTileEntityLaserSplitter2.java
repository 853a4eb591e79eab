package velviria.light.client;

/**
 * Draws the beams the laser splitter sends on.
 */
public class RendererTileEntityLaserSplitter2 extends RendererTileEntityLaserRelay2 {
}
