package velviria.light.tileentity;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Turns some channels of a horizontal beam by 90° and lets the rest go straight on. The variant
 * is the metadata.
 */
public class TileEntityLaserPrism2 extends TileEntityLaserRelay2
{
	/**
	 * Channels turned, by variant: 0 (yellow) red and green, 1 (plain) red, green and blue, 2
	 * (black) channel 0.
	 */
	public static final int[] turnedMask = new int[]{ 6, 14, 1 };

	@Override
	protected int getChannelMask(ForgeDirection in, ForgeDirection out)
	{
		if (getTurn(in) == ForgeDirection.UNKNOWN) return 0;
		int turned = turnedMask[func_145832_p()];
		if (out == getTurn(in)) return turned;
		return out == in.getOpposite() ? 15 & ~turned : 0;
	}
}
