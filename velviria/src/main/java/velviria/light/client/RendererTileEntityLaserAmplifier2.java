package velviria.light.client;

/**
 * Draws the beams the laser amplifier sends on.
 */
public class RendererTileEntityLaserAmplifier2 extends RendererTileEntityLaserRelay2 {
}
