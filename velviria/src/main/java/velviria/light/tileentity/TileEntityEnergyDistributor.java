package velviria.light.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Keeps what it receives and each tick shares it evenly among its neighbouring energy handlers.
 */
public class TileEntityEnergyDistributor extends TileEntity implements IEnergyHandler
{
	private EnergyStorage energy = new EnergyStorage(10000);
	/** Ticks so far; the target offered first moves on by one each tick. */
	private long turn;
	
	@Override
	public void func_145845_h()
	{
		World w = func_145831_w();
		ArrayList<IEnergyHandler> targets = new ArrayList<IEnergyHandler>();
		ArrayList<ForgeDirection> sides = new ArrayList<ForgeDirection>();
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
		{
			TileEntity te = w.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			if (te instanceof IEnergyHandler && ((IEnergyHandler)te).canConnectEnergy(dir.getOpposite()) && ((IEnergyHandler)te).receiveEnergy(dir.getOpposite(), 1, true) > 0)
			{
				targets.add((IEnergyHandler)te);
				sides.add(dir.getOpposite());
			}
		}
		int before = energy.getEnergyStored();
		for (int i = 0; i < targets.size(); i++)
		{
			// Each target is offered an equal part of what is left, so what one refuses goes to
			// the ones after it: 10 stored and two targets give 5 each. As the first one moves on,
			// a remainder too small to share reaches each target in turn.
			int j = (int)((i + turn) % targets.size());
			int offer = energy.getEnergyStored() / (targets.size() - i);
			energy.extractEnergy(targets.get(j).receiveEnergy(sides.get(j), offer, false), false);
		}
		turn++;
		if (energy.getEnergyStored() != before) func_70296_d();
	}

	
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return true;
	}

	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		int result = energy.receiveEnergy(maxReceive, simulate);
		if (!simulate) func_70296_d();
		return result;
	}

	
	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		int result = energy.extractEnergy(maxExtract, simulate);
		if (!simulate) func_70296_d();
		return result;
	}

	
	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		return energy.getEnergyStored();
	}

	
	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		return energy.getMaxEnergyStored();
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
