package velviria.light.tileentity;

import velviria.light.AuxiliaryLaser;
import velviria.light.AuxiliaryLaser.LaserState;
import velviria.light.Values;
import velviria.light.api.ILaserTarget;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A device that takes beams at its centre and sends them on. The subclasses only say which
 * channels go from which side to which direction (getChannelMask).
 */
public abstract class TileEntityLaserRelay2 extends TileEntity implements ILaserTarget
{
	/**
	 * Index into Values.horizontal of where the placing player looked (unused by the amplifier).
	 */
	public int facing = 0;
	/**
	 * The reach left per channel of the beam that entered by each side, by side ordinal.
	 */
	public float[][] inbound = new float[6][4];
	/**
	 * The outgoing beams, by the ordinal of the direction they travel.
	 */
	public LaserState[] lasers = new LaserState[6];

	public TileEntityLaserRelay2()
	{
		for (int i = 0; i < 6; i++)
		{
			lasers[i] = new LaserState();
		}
	}

	/**
	 * Bit j set: channel j of a beam entering by side in leaves toward out.
	 */
	protected abstract int getChannelMask(ForgeDirection in, ForgeDirection out);

	/**
	 * The maximum sent on for what arrived; the amplifier boosts it.
	 */
	protected float[] getReach(float[] arrived)
	{
		return arrived;
	}

	public boolean takesBeam(ForgeDirection side)
	{
		for (ForgeDirection out : ForgeDirection.VALID_DIRECTIONS)
		{
			if (getChannelMask(side, out) != 0) return true;
		}
		return false;
	}

	public static int getHorizontalIndex(ForgeDirection direction)
	{
		for (int i = 0; i < Values.horizontal.length; i++)
		{
			if (Values.horizontal[i] == direction) return i;
		}
		return -1;
	}

	/**
	 * The horizontal way the placer looks, as an index into Values.horizontal.
	 */
	public static int getHorizontalIndex(Vec3 look)
	{
		return getHorizontalIndex(AuxiliaryLaser.getMajorDirection(Vec3.func_72443_a(look.field_72450_a, 0, look.field_72449_c)));
	}

	/**
	 * Where a beam entering by side in is turned to: the faces horizontal[facing+1] and
	 * horizontal[facing+2] pair up, and so do horizontal[facing+3] and horizontal[facing] (a beam
	 * travelling toward horizontal[facing] turns right). UNKNOWN for up and down.
	 */
	public ForgeDirection getTurn(ForgeDirection in)
	{
		int i = getHorizontalIndex(in);
		return i < 0 ? ForgeDirection.UNKNOWN : Values.horizontal[(2 * facing + 3 - i) & 3];
	}

	@Override
	public void func_145845_h()
	{
		World w = func_145831_w();
		if (w.field_72995_K) return;
		float[][] max = new float[6][4];
		for (ForgeDirection in : ForgeDirection.VALID_DIRECTIONS)
		{
			float[] reach = getReach(inbound[in.ordinal()]);
			for (ForgeDirection out : ForgeDirection.VALID_DIRECTIONS)
			{
				int mask = getChannelMask(in, out);
				for (int j = 0; j < 4; j++)
				{
					if ((mask & 1 << j) != 0) max[out.ordinal()][j] = Math.max(max[out.ordinal()][j], reach[j]);
				}
			}
		}
		boolean changed = false;
		for (ForgeDirection out : ForgeDirection.VALID_DIRECTIONS)
		{
			changed |= lasers[out.ordinal()].tick(w, field_145851_c, field_145848_d, field_145849_e, out, max[out.ordinal()], 0.5F);
		}
		if (changed)
		{
			func_70296_d();
			w.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * Retracts every beam, so its target hears that it ended (the block is being broken).
	 */
	public void switchOff()
	{
		for (ForgeDirection out : ForgeDirection.VALID_DIRECTIONS)
		{
			lasers[out.ordinal()].tick(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, out, AuxiliaryLaser.zeroLength, 0.5F);
		}
	}

	@Override
	public int getLaserTransparencyMask(ForgeDirection side)
	{
		return 0;
	}

	@Override
	public float getLaserPenetration(ForgeDirection side)
	{
		// Beams taken end at the centre; on other sides it stops them like any block.
		return takesBeam(side) ? 0.5F : Values.laserPenetrate;
	}

	@Override
	public void onLaserChange(ForgeDirection side, float[] data)
	{
		if (takesBeam(side))
		{
			inbound[side.ordinal()] = data.clone();
			func_70296_d();
		}
	}

	@Override
	public boolean canLaserDestroy(ForgeDirection side)
	{
		return !takesBeam(side);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		facing = tag.func_74762_e("facing");
		for (int i = 0; i < 6; i++)
		{
			lasers[i].readFromNBT(tag, "laser" + i);
			for (int j = 0; j < 4; j++)
			{
				inbound[i][j] = tag.func_74760_g("in" + i + j);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("facing", facing);
		for (int i = 0; i < 6; i++)
		{
			lasers[i].writeToNBT(tag, "laser" + i);
			for (int j = 0; j < 4; j++)
			{
				tag.func_74776_a("in" + i + j, inbound[i][j]);
			}
		}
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
