// Stand-in for the energy API: a store of energy up to a capacity.
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage
{
	protected int energy, capacity;

	public EnergyStorage(int capacity)
	{
		this.capacity = capacity;
	}

	/** Takes up to maxReceive, as much as there is room for; returns how much (only reports it when simulating). */
	public int receiveEnergy(int maxReceive, boolean simulate)
	{
		int n = Math.max(0, Math.min(capacity - energy, maxReceive));
		if (!simulate) energy += n;
		return n;
	}

	/** Gives up to maxExtract, as much as is stored; returns how much (only reports it when simulating). */
	public int extractEnergy(int maxExtract, boolean simulate)
	{
		int n = Math.max(0, Math.min(energy, maxExtract));
		if (!simulate) energy -= n;
		return n;
	}

	public int getEnergyStored()
	{
		return energy;
	}

	public int getMaxEnergyStored()
	{
		return capacity;
	}

	/** Reads the amount saved under "Energy", kept within the capacity. */
	public EnergyStorage readFromNBT(NBTTagCompound tag)
	{
		energy = Math.max(0, Math.min(capacity, tag.func_74762_e("Energy")));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag)
	{
		tag.func_74768_a("Energy", energy);
		return tag;
	}
}
