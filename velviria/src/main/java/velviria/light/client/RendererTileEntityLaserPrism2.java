package velviria.light.client;

/**
 * Draws the beams the laser prism sends on.
 */
public class RendererTileEntityLaserPrism2 extends RendererTileEntityLaserRelay2 {
}
