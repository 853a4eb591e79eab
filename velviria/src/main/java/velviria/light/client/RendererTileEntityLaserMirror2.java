package velviria.light.client;

/**
 * Draws the beams the laser mirror sends on.
 */
public class RendererTileEntityLaserMirror2 extends RendererTileEntityLaserRelay2 {
}
