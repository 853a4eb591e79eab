/*
 * Lets a single block stand in for the item inventories, fluid handlers and energy handlers
 * reachable from it through chains of proxy conduits. On first use buildLists walks outward from
 * each adjacent conduit and caches the tile entities it finds, sorted into three lists by the
 * kinds that every conduit on the path carries. Every interface method calls buildLists first and
 * then fans the call out over the matching list. Item slots of all inventories are laid end to end
 * into one index space, in discovery order. The cache is kept until refreshLists clears it, which
 * also happens when a data packet arrives.
 */
package velviria.light.tileentity;

import velviria.Coordinate;
import velviria.light.C9Light;
import velviria.light.block.BlockProxyConduit;

import cofh.api.energy.IEnergyHandler;

import java.util.ArrayList;
import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityProxy extends TileEntity implements IInventory, ISidedInventory, IFluidHandler, IEnergyHandler
{
	/**
	 * Fixed probe order for both the first ring and the conduit walk; it sets the order of targets
	 * in the lists, and so which inventory owns the low slot indexes and which handler is offered
	 * energy or fluid first.
	 */
	private static final ForgeDirection[] searchDirections = new ForgeDirection[]
	{
		ForgeDirection.UP, ForgeDirection.NORTH, ForgeDirection.EAST,
		ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.DOWN
	};
	/**
	 * Caps the whole traversed list, not a single path: a walk descends only while fewer than 8
	 * coordinates are recorded. So a lone chain from one starting conduit reaches at most 8
	 * conduits, and starting conduits found on earlier faces use up part of that allowance.
	 */
	private static final int maxConduitLength = 8;
	
	/**
	 * Null means the cache must be rebuilt; once built, even as three empty lists, it is reused
	 * until refreshLists.
	 */
	private ProxyTargetLists targets = null;

	
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		// The side is passed through unchanged, so each target judges the proxy's face as if it
		// were its own; with no energy targets the answer is false.
		buildLists();
		for (IEnergyHandler eh : targets.energy)
		{
			if (eh.canConnectEnergy(from)) return true;
		}
		return false;
	}
	
	
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		buildLists();
		int received = 0;
		for (IEnergyHandler eh : targets.energy)
		{
			// Each target is offered only what is left: with maxReceive 100, if the first takes 60
			// the second is offered 40. simulate is forwarded, so a simulated call totals what the
			// targets report.
			received += eh.receiveEnergy(from, maxReceive - received, simulate);
		}
		return received;
	}

	
	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		buildLists();
		int extracted = 0;
		for (IEnergyHandler eh : targets.energy)
		{
			// Same remaining-budget split as receiveEnergy.
			extracted += eh.extractEnergy(from, maxExtract - extracted, simulate);
		}
		return extracted;
	}

	
	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		buildLists();
		int stored = 0;
		for (IEnergyHandler eh : targets.energy)
		{
			// Stored and maximum are plain sums over the energy list, so a target listed twice
			// counts twice.
			stored += eh.getEnergyStored(from);
		}
		return stored;
	}

	
	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		buildLists();
		int maximum = 0;
		for (IEnergyHandler eh : targets.energy)
		{
			maximum += eh.getMaxEnergyStored(from);
		}
		return maximum;
	}

	
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
	{
		buildLists();
		int filled = 0;
		for (IFluidHandler fh : targets.fluid)
		{
			// Each target gets a new stack of the same fluid holding only what remains: with 1000
			// offered and 400 filled by the first, the second is offered 600. resource must be
			// non-null because its amount is read.
			filled += fh.fill(from, new FluidStack(resource, resource.amount - filled), doFill);
		}
		return filled;
	}


	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
	{
		buildLists();
		FluidStack result = null;
		for (IFluidHandler fh : targets.fluid)
		{
			// The first target yielding a positive amount wins; otherwise the result is whatever
			// the last target returned, and null when there are no fluid targets.
			result = fh.drain(from, resource, doDrain);
			if (result != null && result.amount > 0) break;
		}
		return result;
	}

	
	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
	{
		buildLists();
		FluidStack result = null;
		for (IFluidHandler fh : targets.fluid)
		{
			// Same first-positive-wins rule as the other drain.
			result = fh.drain(from, maxDrain, doDrain);
			if (result != null && result.amount > 0) break;
		}
		return result;
	}


	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid)
	{
		buildLists();
		for (IFluidHandler fh : targets.fluid)
		{
			// True if any fluid target accepts; canDrain below follows the same any-match rule.
			if (fh.canFill(from, fluid)) return true;
		}
		return false;
	}

	
	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid)
	{
		buildLists();
		for (IFluidHandler fh : targets.fluid)
		{
			if (fh.canDrain(from, fluid)) return true;
		}
		return false;
	}

	
	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from)
	{
		ArrayList<FluidTankInfo> result = new ArrayList<FluidTankInfo>();
		buildLists();
		for (IFluidHandler fh : targets.fluid)
		{
			// Concatenates every target's tank array in list order; each target must return a
			// non-null array to be iterated.
			for (FluidTankInfo fti : fh.getTankInfo(from))
			{
				result.add(fti);
			}
		}
		return result.toArray(new FluidTankInfo[0]);
	}


	@Override
	public int func_70302_i_()
	{
		buildLists();
		int size = 0;
		for (IInventory ii : targets.item)
		{
			// The total is the combined index space that the slot methods below split up; it is 0
			// with no targets.
			size += ii.func_70302_i_();
		}
		return size;
	}


	@Override
	public ItemStack func_70301_a(int idx)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			// Subtracts each target's func_70302_i_ until idx lands inside one: with sizes 27 and
			// 9, idx 30 skips the first and becomes 3 in the second. A negative or too-large idx
			// never lands and yields null.
			if (idx < 0 || idx >= ii.func_70302_i_())
			{
				idx -= ii.func_70302_i_();
			}else{
				return ii.func_70301_a(idx);
			}
		}
		return null;
	}


	@Override
	public ItemStack func_70298_a(int idx, int amt)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			// Same index mapping as func_70301_a.
			if (idx < 0 || idx >= ii.func_70302_i_())
			{
				idx -= ii.func_70302_i_();
			}else{
				return ii.func_70298_a(idx, amt);
			}
		}
		return null;
	}


	@Override
	public ItemStack func_70304_b(int idx)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			if (idx < 0 || idx >= ii.func_70302_i_())
			{
				idx -= ii.func_70302_i_();
			}else{
				return ii.func_70304_b(idx);
			}
		}
		return null;
	}


	@Override
	public void func_70299_a(int idx, ItemStack stack)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			// The loop keeps going after a write, but idx goes negative after the owning target,
			// so no later target is written.
			if (idx >= 0 && idx < ii.func_70302_i_())
			{
				ii.func_70299_a(idx, stack);
			}
			idx -= ii.func_70302_i_();
		}
	}


	@Override
	public String func_145825_b()
	{
		return "container.proxy";
	}


	@Override
	public boolean func_145818_k_()
	{
		return false;
	}


	@Override
	public int func_70297_j_()
	{
		buildLists();
		// Smallest limit among item targets; Integer.MAX_VALUE when there are none.
		int minLimit = Integer.MAX_VALUE;
		for (IInventory ii : targets.item)
		{
			minLimit = Math.min(minLimit, ii.func_70297_j_());
		}
		return minLimit;
	}


	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return false;
	}


	@Override
	public void func_70295_k_()
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			ii.func_70295_k_();
		}
	}


	@Override
	public void func_70305_f()
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			ii.func_70305_f();
		}
	}


	@Override
	public boolean func_94041_b(int idx, ItemStack stack)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			// Delegates to the owning target at the mapped index; an index no target owns gives
			// false.
			if (idx >= 0 && idx < ii.func_70302_i_())
			{
				return ii.func_94041_b(idx, stack);
			}
			idx -= ii.func_70302_i_();
		}
		return false;
	}


	@Override
	public int[] func_94128_d(int side)
	{
		ArrayList<Integer> result = new ArrayList<Integer>();
		buildLists();
		// size is the running offset: each target's indexes are shifted by the total func_70302_i_
		// of the targets before it. A target that is not an ISidedInventory exposes all of its
		// indexes on every side.
		int size = 0;
		for (IInventory ii : targets.item)
		{
			if (ii instanceof ISidedInventory)
			{
				for (int idx : ((ISidedInventory)ii).func_94128_d(side))
				{
					result.add(idx + size);
				}
			}else{
				for (int idx = 0; idx < ii.func_70302_i_(); idx++)
				{
					result.add(idx + size);
				}
			}
			size += ii.func_70302_i_();
		}
		int[] resultArray = new int[result.size()];
		for (int i = 0; i < resultArray.length; i++)
		{
			resultArray[i] = result.get(i);
		}
		return resultArray;
	}


	@Override
	public boolean func_102007_a(int idx, ItemStack stack, int side)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			if (idx >= 0 && idx < ii.func_70302_i_())
			{
				// Only an ISidedInventory target can refuse; a plain IInventory owning the index
				// gives true, and an unowned index gives false.
				if (ii instanceof ISidedInventory) return ((ISidedInventory)ii).func_102007_a(idx, stack, side);
				return true;
			}
			idx -= ii.func_70302_i_();
		}
		return false;
	}


	@Override
	public boolean func_102008_b(int idx, ItemStack stack, int side)
	{
		buildLists();
		for (IInventory ii : targets.item)
		{
			if (idx >= 0 && idx < ii.func_70302_i_())
			{
				if (ii instanceof ISidedInventory) return ((ISidedInventory)ii).func_102008_b(idx, stack, side);
				return true;
			}
			idx -= ii.func_70302_i_();
		}
		return false;
	}


	@Override
	public boolean canUpdate()
	{
		return false;
	}
	
	
	public void refreshLists()
	{
		// Clearing targets is what makes buildLists search again instead of returning the cached
		// lists.
		targets = null;
		buildLists();
		func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		func_145831_w().func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
	}
	
	
	private void buildLists()
	{
		if (targets == null)
		{
			World w = func_145831_w();
			targets = new ProxyTargetLists();
			// Only an actual proxy block at this position searches; otherwise the lists stay
			// empty, and that empty result stays cached until refreshLists.
			if (w.func_147439_a(field_145851_c, field_145848_d, field_145849_e) == C9Light.proxyBlock)
			{
				// One traversed list is shared across all six starting faces.
				doBuildLists(w, field_145851_c, field_145848_d, field_145849_e, new LinkedList<Coordinate>(), targets);
			}
		}
	}
	
	
	private static void doBuildLists(World w, int x, int y, int z, LinkedList<Coordinate> traversed, ProxyTargetLists lists)
	{
		for (ForgeDirection dir : searchDirections)
		{
			// A neighbour qualifies only if it is a proxy conduit whose shouldConnect accepts the
			// face pointing back at this proxy.
			if (w.func_147439_a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ) == C9Light.proxyConduit &&
				((BlockProxyConduit)C9Light.proxyConduit).shouldConnect(w, x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, dir.getOpposite()))
			{
				Coordinate c = new Coordinate(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
				// Starting conduits stay in traversed for the whole build, so a conduit reached
				// from two faces is walked once. Every path starts with the kinds its first conduit
				// carries.
				if (!traversed.contains(c))
				{
					traversed.addLast(c);
					walkConduits(w, c.x, c.y, c.z, traversed, lists, w.func_72805_g(c.x, c.y, c.z));
				}
			}
		}
	}
	
	
	private static void walkConduits(World w, int x, int y, int z, LinkedList<Coordinate> traversed, ProxyTargetLists lists, int flags)
	{
		for (ForgeDirection dir : searchDirections)
		{
			// Unlike doBuildLists, this asks the current conduit about its own outgoing face.
			if (((BlockProxyConduit)C9Light.proxyConduit).shouldConnect(w, x, y, z, dir))
			{
				Coordinate c = new Coordinate(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
				if (!traversed.contains(c))
				{
					Block b = w.func_147439_a(c.x, c.y, c.z);
					if (b == C9Light.proxyConduit)
					{
						if (traversed.size() < maxConduitLength)
						{
							traversed.addLast(c);
							// The mask is ANDed with each conduit's value, so a target gets only
							// the kinds every conduit on its path carries: 0x07 then 0x03 leaves
							// 0x03, which is items and fluids but no energy. removeLast
							// backtracks, so a conduit can be walked again along another path.
							walkConduits(w, c.x, c.y, c.z, traversed, lists, flags & w.func_72805_g(c.x, c.y, c.z));
							traversed.removeLast();
						}
					}else if (b != C9Light.proxyBlock){
						// One tile entity can join several lists, one for each mask bit whose
						// interface it implements. Targets are not put into traversed, so one
						// reached from two conduits is listed once per visit.
						TileEntity te = w.func_147438_o(c.x, c.y, c.z);
						if ((flags & 0x01) != 0 && te instanceof IInventory) lists.item.add((IInventory)te);
						if ((flags & 0x02) != 0 && te instanceof IFluidHandler) lists.fluid.add((IFluidHandler)te);
						if ((flags & 0x04) != 0 && te instanceof IEnergyHandler) lists.energy.add((IEnergyHandler)te);
					}
				}
			}
		}
	}
	
	
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		super.onDataPacket(net, packet);
		// Rebuilds after the superclass handles the packet, so this side's lists follow the
		// current conduits.
		refreshLists();
	}
	
	
	/**
	 * Each list keeps discovery order; the item list's order fixes the combined slot numbering.
	 */
	private static class ProxyTargetLists
	{
		ArrayList<IInventory> item = new ArrayList<IInventory>();
		ArrayList<IFluidHandler> fluid = new ArrayList<IFluidHandler>();
		ArrayList<IEnergyHandler> energy = new ArrayList<IEnergyHandler>();
	}
}
