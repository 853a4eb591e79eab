/*
 * Each tick, when both world checks pass, it adds 2 to a store of 100. It then offers up to 20 to
 * each neighbouring IEnergyHandler in direction order, taking from the store only what each
 * neighbour accepts. The store is saved, loaded and sent to the client as part of the tile's tag.
 */
package velviria.light.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Makes energy while it is day and the sky is open above it, and hands it to neighbouring energy
 * handlers.
 */
public class TileEntitySolarPanel extends TileEntity implements IEnergyConnection
{
	/**
	 * The cap on each offer is per neighbour and per tick, not shared between sides.
	 */
	private static final int maxOutput = 20;
	private static final int production = 2;
	public EnergyStorage energy = new EnergyStorage(100);
	
	@Override
	public void func_145845_h()
	{
		boolean changed = false;
		World w = func_145831_w();
		if (w.func_72935_r() && w.func_72937_j(field_145851_c, field_145848_d, field_145849_e))
		{
			// receiveEnergy returns the amount accepted, so a full store reports 0 and this alone
			// leaves the tile unmarked.
			if (energy.receiveEnergy(production, false) > 0) changed = true;
		}
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
		{
			TileEntity te = w.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			if (te instanceof IEnergyHandler)
			{
				// The neighbour is asked first, and only the amount it accepted is extracted, so
				// nothing leaves the store unaccepted. For example, with 7 stored it is offered 7;
				// if it accepts 5, the store keeps 2.
				if (energy.extractEnergy(((IEnergyHandler)te).receiveEnergy(dir.getOpposite(), Math.min(energy.getEnergyStored(), maxOutput), false), false) > 0) changed = true;
				// Once the store is empty, the later neighbours are not offered zero.
				if (energy.getEnergyStored() == 0) break;
			}
		}
		if (changed) func_70296_d();
	}

	
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return true;
	}

	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		energy.readFromNBT(tag);
	}
	
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		energy.writeToNBT(tag);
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
