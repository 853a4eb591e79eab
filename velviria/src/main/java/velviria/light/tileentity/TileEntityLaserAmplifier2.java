package velviria.light.tileentity;

import velviria.light.AuxiliaryLaser;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * Lets beams straight through from every side; while powered by redstone it restores the full
 * reach of the channel of its colour (the metadata).
 */
public class TileEntityLaserAmplifier2 extends TileEntityLaserRelay2
{
	@Override
	protected int getChannelMask(ForgeDirection in, ForgeDirection out)
	{
		return out == in.getOpposite() ? 15 : 0;
	}

	@Override
	protected float[] getReach(float[] arrived)
	{
		return AuxiliaryLaser.getBoostMaxArray(func_145832_p(), func_145831_w().func_72864_z(field_145851_c, field_145848_d, field_145849_e), arrived);
	}
}
