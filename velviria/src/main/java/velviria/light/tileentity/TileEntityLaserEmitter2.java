package velviria.light.tileentity;

import velviria.light.AuxiliaryLaser;
import velviria.light.AuxiliaryLaser.LaserState;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Sends a beam of its colour (the metadata) toward its front while powered by redstone.
 */
public class TileEntityLaserEmitter2 extends TileEntity
{
	public ForgeDirection front = ForgeDirection.NORTH;
	public LaserState laser = new LaserState();

	@Override
	public void func_145845_h()
	{
		World w = func_145831_w();
		if (w.field_72995_K) return;
		// Unpowered, the maximum is all zero and the beam retracts.
		float[] maximum = AuxiliaryLaser.getOriginMaxArray(func_145832_p(), w.func_72864_z(field_145851_c, field_145848_d, field_145849_e));
		if (laser.tick(w, field_145851_c, field_145848_d, field_145849_e, front, maximum, 0.5F))
		{
			func_70296_d();
			w.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * Retracts the beam, so its target hears that it ended (the block is being broken).
	 */
	public void switchOff()
	{
		laser.tick(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, front, AuxiliaryLaser.zeroLength, 0.5F);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		front = ForgeDirection.getOrientation(tag.func_74762_e("front"));
		laser.readFromNBT(tag, "laser");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("front", front.ordinal());
		laser.writeToNBT(tag, "laser");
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
