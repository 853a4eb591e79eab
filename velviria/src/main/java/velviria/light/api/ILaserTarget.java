package velviria.light.api;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * A tile entity that beams talk to. The side is always the one the beam enters by.
 */
public interface ILaserTarget
{
	/**
	 * Bit j set lets channel j pass through this block.
	 */
	int getLaserTransparencyMask(ForgeDirection side);

	/**
	 * How deep a stopped beam goes into this block's collision box.
	 */
	float getLaserPenetration(ForgeDirection side);

	/**
	 * Called when the beam ending here changes; data is the reach left per channel (all zero when
	 * the beam is gone).
	 */
	void onLaserChange(ForgeDirection side, float[] data);

	boolean canLaserDestroy(ForgeDirection side);
}
