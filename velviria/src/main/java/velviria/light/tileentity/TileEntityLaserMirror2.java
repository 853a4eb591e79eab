package velviria.light.tileentity;

import velviria.light.Values;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Turns a beam by 90° between its two faces, horizontal[facing+1] and horizontal[facing+2].
 */
public class TileEntityLaserMirror2 extends TileEntityLaserRelay2
{
	@Override
	protected int getChannelMask(ForgeDirection in, ForgeDirection out)
	{
		boolean face = in == Values.horizontal[(facing + 1) & 3] || in == Values.horizontal[(facing + 2) & 3];
		return face && out == getTurn(in) ? 15 : 0;
	}
}
