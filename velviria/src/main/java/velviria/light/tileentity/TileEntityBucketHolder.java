/*
 * A one-slot inventory that holds a single container and exposes it as a Forge fluid tank of one
 * bucket. Tank and slot move together. Filling the tank to a full bucket swaps the slot item for
 * its filled container, and draining from a full tank swaps it back to the item's container item.
 * Removing or setting the slot empties the tank or loads it with the new item's fluid. Most
 * changes mark the tile entity dirty and request a block update, and both slot and tank are saved
 * in NBT and sent whole in the description packet.
 */
package velviria.light.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityBucketHolder extends TileEntity implements IInventory, IFluidHandler {
	
	/**
	 * The held container, or null. A null slot stops canFill, canDrain and fill.
	 */
	public ItemStack slot = null;
	
	/**
	 * The capacity is one bucket's volume, so a full tank matches exactly one filled container.
	 */
	public FluidTank tank = new FluidTank(FluidContainerRegistry.BUCKET_VOLUME);
	
	/**
	 * There are no per-tick updates; every state change comes from a fluid, inventory or NBT call.
	 */
	@Override
	public boolean canUpdate() {return false;}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (slot == null) return 0;
		int result = tank.fill(resource, doFill);
		// Simulated fills and fills that take nothing leave the slot, the dirty flag and the block
		// untouched.
		if (doFill && result > 0) {
			// The slot changes only once the tank holds a full bucket. For example, filling 600
			// and then 400 swaps the item on the second call. If the registry returns no filled
			// container, the slot keeps its item while the tank stays full.
			if (tank.getFluidAmount() == FluidContainerRegistry.BUCKET_VOLUME) {
				ItemStack filledItem = FluidContainerRegistry.fillFluidContainer(tank.getFluid(), slot);
				if (filledItem != null) {
					slot = filledItem;
				}
			}
			this.func_70296_d();
			func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
		return result;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Only a matching fluid is drained, by the requested amount, through the method below; a
		// null or different fluid gets null.
		if (resource != null && resource.isFluidEqual(tank.getFluid())) {
			return drain(from, resource.amount, doDrain);
		}
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// Fullness is read before draining because the tank no longer shows it afterwards. Any
		// real drain from a full tank turns the slot back into its container item. For example,
		// draining 250 from 1000 swaps the item while 750 stays in the tank.
		boolean wasFull = tank.getFluidAmount() == FluidContainerRegistry.BUCKET_VOLUME;
		FluidStack result = tank.drain(maxDrain, doDrain);
		if (doDrain && result != null && result.amount > 0) {
			if (wasFull) {
				slot = slot.func_77973_b().getContainerItem(slot);
			}
			this.func_70296_d();
			func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
		return result;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return (slot != null);
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return (slot != null);
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[]{new FluidTankInfo(tank)};
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		// Only index 0 maps to the slot; any larger index throws.
		if (i > 0) throw new IndexOutOfBoundsException();
		return slot;
	}

	@Override
	public ItemStack func_70298_a(int i, int amt) {
		if (i > 0) throw new IndexOutOfBoundsException();
		if (slot != null) {
			// When the request covers the whole stack, the stack itself is handed over and the
			// tank is emptied with it.
			if (slot.field_77994_a <= amt) {
				ItemStack itemstack = slot;
				slot = null;
				tank.setFluid(null);
				this.func_70296_d();
				func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				return itemstack;
			}
			// Otherwise part of the stack is split off, and the tank empties only if the split
			// leaves nothing in the slot.
			ItemStack itemstack = slot.func_77979_a(amt);
			if (slot.field_77994_a == 0) {
				slot = null;
				tank.setFluid(null);
			}
			this.func_70296_d();
			func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			return itemstack;
		}
		else return null;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		if (i > 0) throw new IndexOutOfBoundsException();
		if (slot != null) {
			ItemStack itemstack = slot;
			slot = null;
			tank.setFluid(null);
			return itemstack;
		}
		else return null;
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		if (i > 0) throw new IndexOutOfBoundsException();
		slot = stack;
		if (slot == null) {
			tank.setFluid(null);
		}
		else {
			// The tank takes whatever fluid the registry reports for the new item.
			tank.setFluid(FluidContainerRegistry.getFluidForFilledItem(slot));
		}
		// The stack size is capped at the limit of 1 after the tank is set. The cap changes the
		// passed stack, which is the same object now held in the slot.
		if (stack!=null&&stack.field_77994_a>this.func_70297_j_())stack.field_77994_a=this.func_70297_j_();
		this.func_70296_d();
		func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public String func_145825_b() {
		return "container.bucketFiller";
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}


	@Override
	public boolean func_94041_b(int i, ItemStack stack) {
		// Only items the fluid container registry classes as buckets are accepted.
		if (FluidContainerRegistry.isBucket(stack))
			return true;
		return false;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		// A missing "Slot" tag means empty, so loading a save written with no item clears any item
		// held before.
		if(tag.func_74764_b("Slot"))
			slot = ItemStack.func_77949_a(tag.func_74775_l("Slot"));
		else
			slot = null;
		// The tank is read from the same tag as the slot, so the two are restored together.
		tank.readFromNBT(tag);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		if(slot!=null) {
			NBTTagCompound result = new NBTTagCompound();
			slot.func_77955_b(result);
			tag.func_74782_a("Slot", result);
		}
		tank.writeToNBT(tag);
	}
	
	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		this.func_145839_a(packet.func_148857_g());
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}
	
	/**
	 * True only when the tank is empty or exactly one bucket full: 0 or 1000 passes, but 600 does
	 * not.
	 */
	public boolean allowItemTransfer() {
		return (tank.getFluidAmount() == 0 || tank.getFluidAmount() == FluidContainerRegistry.BUCKET_VOLUME);
	}
	
	public String getBucketType() {
		return "Minecraft";
	}

	/**
	 * Returns false for every player.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {return false;}
	

}
