// Stand-in for Forge 1.7.10: a tank holding up to its capacity of one fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) { this.capacity = capacity; }

	public FluidStack getFluid() { return fluid; }
	public void setFluid(FluidStack fluid) { this.fluid = fluid; }
	public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }
	public int getCapacity() { return capacity; }

	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || (fluid != null && !fluid.isFluidEqual(resource))) return 0;
		int n = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill && n > 0) {
			if (fluid == null) fluid = new FluidStack(resource, n);
			else fluid.amount += n;
		}
		return n;
	}

	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null) return null;
		int n = Math.min(fluid.amount, maxDrain);
		FluidStack out = new FluidStack(fluid, n);
		if (doDrain) {
			fluid.amount -= n;
			if (fluid.amount <= 0) fluid = null;
		}
		return out;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		// With nothing saved this empties the tank; Forge's leaves the tank as it was.
		fluid = FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		// Forge also writes an "Empty" tag for an empty tank.
		if (fluid != null) fluid.writeToNBT(nbt);
		return nbt;
	}
}
