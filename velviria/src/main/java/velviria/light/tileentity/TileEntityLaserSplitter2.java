package velviria.light.tileentity;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Sends a horizontal beam straight on and also turned by 90°.
 */
public class TileEntityLaserSplitter2 extends TileEntityLaserRelay2
{
	@Override
	protected int getChannelMask(ForgeDirection in, ForgeDirection out)
	{
		if (getTurn(in) == ForgeDirection.UNKNOWN) return 0;
		return out == getTurn(in) || out == in.getOpposite() ? 15 : 0;
	}
}
