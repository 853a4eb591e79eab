// Stand-in for Forge 1.7.10: an amount of one fluid, in millibuckets.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	private final Fluid fluid;
	public int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); }

	public Fluid getFluid() { return fluid; }

	public FluidStack copy() { return new FluidStack(this, amount); }

	public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

	public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && amount == other.amount; }

	/** The stack saved under "FluidName" and "Amount", or null when there is none. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		return f == null ? null : new FluidStack(f, nbt.func_74762_e("Amount"));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		return nbt;
	}

	@Override
	public String toString() { return amount + "mB " + fluid.getName(); }
}
