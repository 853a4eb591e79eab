/*
 * Records, per side, whether the beam arriving there still has any channel with reach above zero,
 * and counts as lit while any side's bit is set. It never ticks, so its state changes only through
 * onLaserChange. The bitmask is the only state that is saved, loaded and sent to the client.
 */
package velviria.light.tileentity;

import velviria.light.api.ILaserTarget;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Takes beams on every side; lit while any beam reaches it.
 */
public class TileEntityLaserSensor2 extends TileEntity implements ILaserTarget
{
	/**
	 * Bit i set: a beam reaches it by side ordinal i.
	 */
	public int litSides = 0;

	@Override
	public boolean canUpdate()
	{
		return false;
	}

	public boolean isLit()
	{
		return litSides != 0;
	}

	@Override
	public int getLaserTransparencyMask(ForgeDirection side)
	{
		return 0;
	}

	@Override
	public float getLaserPenetration(ForgeDirection side)
	{
		// A beam stops at its centre on every side, so each side's beam ends inside the sensor.
		return 0.5F;
	}

	@Override
	public void onLaserChange(ForgeDirection side, float[] data)
	{
		boolean wasLit = isLit();
		// The side's bit is cleared first, so a beam whose channels all dropped to zero unlights
		// that side; any channel above zero sets the bit again. For example, litSides 4 with side
		// ordinal 2 and all-zero data gives 0.
		litSides &= ~(1 << side.ordinal());
		for (float reach : data)
		{
			if (reach > 0) litSides |= 1 << side.ordinal();
		}
		func_70296_d();
		// The block update and neighbour notice happen only when the overall lit state flips, not
		// when one side changes while another side stays lit.
		if (wasLit != isLit())
		{
			func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			func_145831_w().func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
		}
	}

	@Override
	public boolean canLaserDestroy(ForgeDirection side)
	{
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		litSides = tag.func_74762_e("lit");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("lit", litSides);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		func_145839_a(packet.func_148857_g());
	}
}
