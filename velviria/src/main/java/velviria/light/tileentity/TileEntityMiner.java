/*
 * Digs out a 16 by 16 area aligned to multiples of 16, layer by layer from one block below the
 * machine down to layer 0, through a state machine that the server tick advances. The states run
 * in order: wait for a startup charge, harvest the current position, suck up nearby dropped items,
 * place a flow restraint, push the buffered items and fluids to neighbours, then step to the next
 * position. Energy comes in and goes out through the energy handler methods on every side except
 * the bottom, and each step waits until it can pay its cost. The buffers, state, position and tool
 * are saved to NBT, and the same tag is sent to clients. craftedTool must be set before harvesting
 * or saving, because both use it directly.
 */
package velviria.light.tileentity;

import velviria.Coordinate;
import velviria.FakePlayers;
import velviria.light.C9Light;
import velviria.light.UtilItem;
import velviria.light.block.BlockFlowRestraint;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class TileEntityMiner extends TileEntity implements IEnergyHandler {

	/**
	 * Each stack is offered to these sides in this order, and whatever one side refuses goes on to
	 * the next; the bottom side is never used.
	 */
	private static final ForgeDirection[] pushDirections = new ForgeDirection[] {ForgeDirection.UP, ForgeDirection.NORTH, ForgeDirection.EAST, ForgeDirection.SOUTH, ForgeDirection.WEST};
	
	/**
	 * The 10000 startup cost is a tenth of this capacity.
	 */
	private EnergyStorage energy = new EnergyStorage(100000);

	/**
	 * currentX and currentZ are offsets from 0 to 15 inside the area, while currentY is an
	 * absolute height.
	 */
	private int currentX = 0, currentY = 0, currentZ = 0;
	/**
	 * 0 waits for startup, 1 to 5 are the working steps and -1 means the whole area is finished.
	 */
	public int state = 0;
	public ItemStack craftedTool;
	/**
	 * A negative value means the multiplier has not been worked out yet. It is not saved, so it is
	 * worked out again after loading.
	 */
	private float powerMultiplier = -1.0F;

	/**
	 * Resources collected but not yet pushed; these buffers are saved so nothing is lost on
	 * unload.
	 */
	public List<ItemStack> items = new ArrayList<ItemStack>();
	public List<FluidStack> fluids = new ArrayList<FluidStack>();

	/**
	 * Widens the pickup box by 1.3 on each side, so it is 3.6 blocks across.
	 */
	private static final double suctionRange = 1.3;
	
	private static final int fluidRestrainCost = 30;
	private static final int fluidClearCost = 40;
	private static final int blockSkipCost = 40;
	private static final int fluidHarvestCostFactor = 250; //each fluid extraction costs fluidHarvestCostFactor * density * viscosity * multiplier / 1,000,000
	private static final int blockHarvestCostFactor = 200;	//each block extraction costs blockHarvestCostFactor * hardness * multiplier
	private static final int moveCost = 20;
	private static final int suckCostPerItem = 10;
	private static final int pushCostPerItem = 20;
	private static final int pushCostPerMilliBucket = 1;
	private static final int initializeCost = 10000;
	
	/**
	 * Works the multiplier out lazily: every enchantment entry with id 32 multiplies it by 0.7
	 * once per level, so level 3 gives 0.343, and several such entries compound.
	 */
	private float getPowerMultiplier() {
		if (powerMultiplier < 0) {
			powerMultiplier = 1.0F;
			NBTTagList tagList = craftedTool.func_77986_q();
			if (tagList != null) {
				for (int i = 0; i < tagList.func_74745_c(); i++) {
					NBTTagCompound tagCompound = tagList.func_150305_b(i);
					if (tagCompound.func_74762_e("id") == 32) {
						for (int level = tagCompound.func_74762_e("lvl"); level > 0; level--) {
							powerMultiplier *= 0.7;
						}
					}
				}
			}
		}
		return powerMultiplier;
	}
	
	@Override
	public void func_145845_h() { //updateEntity
		// Mining only happens on the server side.
		if (func_145831_w().field_72995_K) return;
		boolean changed = false;
		// Keeps running steps until one cannot go on, so with enough energy a single tick can
		// clear several positions; the entity is marked dirty once at the end.
		while (state >= 0) {
			if (doNextAction()) {
				changed = true;
				continue;
			} else {
				break;
			}
		}
		if (changed) func_70296_d();
	}
	
	private boolean doNextAction() {
		World world = func_145831_w();
		// Clearing the low four bits snaps to the area corner: a machine at x=37 gives 32, so it
		// mines 32 to 47, and one at x=-5 gives -16.
		int x = (field_145851_c & ~0xF) + currentX, z = (field_145849_e & ~0xF) + currentZ;
		switch (state) {
		case 0: //waiting for startup energy
			if (energy.getEnergyStored() >= initializeCost) {
				currentY = field_145848_d - 1;
				state = 1;
				energy.extractEnergy(initializeCost, false);
				return true;
			}
			break;
		case 1: //harvest the current block
			// Empty positions and restraints this machine placed are skipped at no cost.
			if ((!world.func_147437_c(x, currentY, z)) && world.func_147439_a(x, currentY, z) != C9Light.flowRestraint) {
				float hardness = world.func_147439_a(x, currentY, z).func_149712_f(world, x, currentY, z);
				// Blocks with negative hardness are passed over for free.
				if (hardness < 0) {
					state = 2;
					return true;
				}
				// If the harvest cannot be paid for, the state stays 1 and this position is tried
				// again next tick.
				if (tryHarvestBlock(x, currentY, z, hardness)) {
					state = 2;
					return true;
				}
			} else {
				state = 2;
				return true;
			}
			break;
		case 2: //pick up dropped items
			BooleanHolder proceed = new BooleanHolder();
			// proceed goes false when some stack was too expensive. The step then stays in state
			// 2, looping while it still picks things up and waiting once it does not.
			if (pickUpItems(x, currentY, z, proceed) || proceed.value) {
				if (proceed.value) state = 3;
				return true;
			}
			break;
		case 3: //restrain neighbouring fluids
			// The energy check applies even when no restraint ends up placed, but the cost is only
			// paid when one is.
			if (energy.getEnergyStored() >= fluidRestrainCost) {
				if (restrainFluid(world, x, currentY, z)) {
					energy.extractEnergy(fluidRestrainCost, false);
				}
				state = 4;
				return true;
			}
			break;
		case 4: //push collected resources out
			// The machine stays in this state until both buffers are empty, so mining stops while
			// no neighbour accepts the output.
			boolean pushed = pushResources();
			if (items.isEmpty() && fluids.isEmpty()) {
				state = 5;
				return true;
			}
			return pushed;
		case 5: //move to the next position
			if (energy.getEnergyStored() >= moveCost) {
				state = 1;
				// Z changes fastest, then X, then Y going down: 256 positions per layer, and going
				// below 0 sets the finished state.
				if (++currentZ >= 16) {
					currentZ = 0;
					if (++currentX >= 16) {
						currentX = 0;
						if (--currentY < 0) {
							state = -1;
						}
					}
				}
				energy.extractEnergy(moveCost, false);
				return true;
			}
			break;
		}
		return false;
	}
	
	private boolean pushResources() {
		boolean pushed = false;
		if (!items.isEmpty()) {
			for (int i = 0; i < items.size(); i++) {
				ItemStack item = items.get(i);
				// A stack is only tried if the whole stack could be paid for. Otherwise the loop
				// stops, and later stacks wait as well.
				if (energy.getEnergyStored() < pushCostPerItem * item.field_77994_a) break;
				for (ForgeDirection side : pushDirections) {
					if (item == null) break;
					item = UtilItem.pushItemStack(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, side, item);
				}
				if (item == null || item.field_77994_a == 0) {
					// Only the part that was actually accepted is charged. Removing an entry steps
					// i back so that the next entry is not skipped.
					energy.extractEnergy(pushCostPerItem * items.get(i).field_77994_a, false);
					items.remove(i);
					i--;
					pushed = true;
				} else if (!ItemStack.func_77989_b(items.get(i), item)) {
					energy.extractEnergy(pushCostPerItem * (items.get(i).field_77994_a - item.field_77994_a), false);
					items.set(i, item);
					pushed = true;
				}
			}
		}
		if (!fluids.isEmpty()) {
			for (int i = 0; i < fluids.size(); i++) {
				FluidStack fluid = fluids.get(i);
				// One energy per millibucket, so a full 1000 mB bucket entry needs 1000 stored.
				if (energy.getEnergyStored() < pushCostPerMilliBucket * fluid.amount) break;
				for (ForgeDirection side : pushDirections) {
					if (fluid == null) break;
					fluid = UtilItem.pushFluidStack(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, side, fluid);
				}
				if (fluid == null || fluid.amount == 0) {
					energy.extractEnergy(pushCostPerMilliBucket * fluids.get(i).amount, false);
					fluids.remove(i);
					i--;
					pushed = true;
				} else if (!fluids.get(i).isFluidStackIdentical(fluid)) {
					// Partial pushes are charged for the difference: 1000 mB with 400 mB left over
					// costs 600.
					energy.extractEnergy(pushCostPerMilliBucket * (fluids.get(i).amount - fluid.amount), false);
					fluids.set(i, fluid);
					pushed = true;
				}
			}
		}
		return pushed;
	}
	
	/**
	 * Fluid blocks and solid blocks are handled apart. A false return leaves the state machine at
	 * this position.
	 */
	private boolean tryHarvestBlock(int x, int y, int z, float hardness) {
		World world = func_145831_w();
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		Fluid fluid = FluidRegistry.lookupFluidForBlock(block);
		if (fluid != null) {
			if (FluidRegistry.isFluidRegistered(fluid)) {
				// Only metadata 0 gives a bucket; other fluid blocks are cleared for a flat 40 and
				// give nothing.
				if (world.func_72805_g(x, y, z) == 0) {
					// Math.abs handles negative density. With density 1000 and viscosity 1000 the
					// cost is 250*1000*1000/1000000 = 250 before the multiplier.
					int cost = MathHelper.func_76123_f(fluidHarvestCostFactor * Math.abs(fluid.getDensity(world, x, y, z)) * fluid.getViscosity(world, x, y, z) * getPowerMultiplier() / 1000000.0F);
					if (energy.getEnergyStored() >= cost) {
						fluids.add(new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME));
						energy.extractEnergy(cost, false);
						world.func_147468_f(x, y, z);
						return true;
					}
				} else if (energy.getEnergyStored() >= fluidClearCost) {
					energy.extractEnergy(fluidClearCost, false);
					world.func_147468_f(x, y, z);
					return true;
				}
			}
		} else {
			int cost = MathHelper.func_76123_f(blockHarvestCostFactor * hardness * getPowerMultiplier());
			// Needs enough left over to suck up at least one item afterwards, and at least the
			// skip cost in case removal fails. With hardness 1.5 and multiplier 1 that is
			// max(300+10, 40) = 310.
			if (energy.getEnergyStored() >= Math.max(cost + suckCostPerItem, blockSkipCost)) {
				if (removeBlock(world, x, y, z)) {
					// Drops come from a fake player one block above, holding a copy of the tool so
					// that the original stack is not used up.
					block.func_149636_a(world, FakePlayers.fakePlayer((WorldServer)world, new Coordinate(x, y + 1, z), craftedTool.func_77946_l()), x, y, z, meta);
					energy.extractEnergy(cost, false);
				} else {
					energy.extractEnergy(blockSkipCost, false);
				}
				// Particles are spawned whether the removal worked or not.
				makeParticles(world, x, y, z);
				return true;
			}
		}
		return false;
	}
	
	private static void makeParticles(World world, int x, int y, int z) {
		((WorldServer)world).func_147487_a("largesmoke", x + 0.2 + world.field_73012_v.nextFloat() * 0.6, y + 0.2 + world.field_73012_v.nextFloat() * 0.6, z + 0.2 + world.field_73012_v.nextFloat() * 0.6, 1, 0.05, 0.03, 0.05, 0.0);
	}
	
	private static boolean removeBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		// The hooks run in this order, with the last one only when the block was really removed;
		// the result chooses between the full cost and the skip cost.
		block.func_149681_a(world, x, y, z, meta, FakePlayers.fakePlayer((WorldServer)world, new Coordinate(x, y + 1, z)));
		boolean removed = block.removedByPlayer(world, null, x, y, z, true);
		if (removed) block.func_149664_b(world, x, y, z, meta);
		return removed;
	}
	
	private static boolean restrainFluid(World world, int x, int y, int z) {
		if (world.func_147437_c(x, y, z) && BlockFlowRestraint.wouldStay(world, x, y, z)) {
			// Only an empty position where BlockFlowRestraint allows it gets a restraint; case 1
			// later skips these blocks.
			world.func_147465_d(x, y, z, C9Light.flowRestraint, 0, 3);
			return true;
		}
		return false;
	}

	private boolean pickUpItems(int x, int y, int z, BooleanHolder done) {
		List list = this.func_145831_w().func_82733_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - suctionRange, y - suctionRange, z - suctionRange, x + 1 + suctionRange, y + 1 + suctionRange, z + 1 + suctionRange), IEntitySelector.field_94557_a);
		// Starts true and goes false for each stack that cannot be paid for; stacks that can be
		// paid for are still taken.
		done.value = true;
		boolean pickedUp = false;
		for (Object obj : list) {
			EntityItem entityItem = (EntityItem)obj;
			ItemStack item = entityItem.func_92059_d();
			if (item != null && item.field_77994_a > 0) {
				if (energy.getEnergyStored() >= suckCostPerItem * item.field_77994_a) {
					// The entity's stack is buffered as it is and the entity is removed, so the
					// item is not picked up twice.
					items.add(item);
					entityItem.func_70106_y();
					energy.extractEnergy(suckCostPerItem * item.field_77994_a, false);
					pickedUp = true;
				} else {
					done.value = false;
				}
			}
		}
		return pickedUp;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		NBTTagList tagList = tag.func_150295_c("Items", 10);
		// The lists are rebuilt from scratch so that loading never adds to the old entries.
		items = new ArrayList<ItemStack>();
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tagCompound = tagList.func_150305_b(i);
			items.add(ItemStack.func_77949_a(tagCompound));
		}
		tagList = tag.func_150295_c("Fluids", 10);
		fluids = new ArrayList<FluidStack>();
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tagCompound = tagList.func_150305_b(i);
			fluids.add(FluidStack.loadFluidStackFromNBT(tagCompound));
		}
		energy.readFromNBT(tag);
		state = tag.func_74762_e("State");
		NBTTagCompound tagCompound = tag.func_74775_l("Tool");
		craftedTool = ItemStack.func_77949_a(tagCompound);
		currentX = tag.func_74762_e("CurX");
		currentY = tag.func_74762_e("CurY");
		currentZ = tag.func_74762_e("CurZ");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		NBTTagList tagList = new NBTTagList();
		for (ItemStack stack : items) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			stack.func_77955_b(tagCompound);
			tagList.func_74742_a(tagCompound);
		}
		tag.func_74782_a("Items", tagList);
		tagList = new NBTTagList();
		for (FluidStack stack : fluids) {
			NBTTagCompound tagCompound = new NBTTagCompound();
			stack.writeToNBT(tagCompound);
			tagList.func_74742_a(tagCompound);
		}
		tag.func_74782_a("Fluids", tagList);
		energy.writeToNBT(tag);
		tag.func_74768_a("State", state);
		NBTTagCompound tagCompound = new NBTTagCompound();
		// Throws if craftedTool is null.
		craftedTool.func_77955_b(tagCompound);
		tag.func_74782_a("Tool", tagCompound);
		tag.func_74768_a("CurX", currentX);
		tag.func_74768_a("CurY", currentY);
		tag.func_74768_a("CurZ", currentZ);
	}
	
	@Override
	public Packet func_145844_m() { //getDescriptionPacket()
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTag);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}
	
	public String getCoordinatesMessage() {
		// Mixes the two offsets with the absolute height, as stored.
		return "(" + currentX + ", " + currentY + ", " + currentZ + ")";
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return from != ForgeDirection.DOWN;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// The bottom side is refused, matching canConnectEnergy; only real transfers mark the
		// entity dirty.
		if (from == ForgeDirection.DOWN) return 0;
		int result = energy.receiveEnergy(maxReceive, simulate);
		if (!simulate) func_70296_d();
		return result;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Neighbours may also drain stored energy, which can stall the costs the steps check for.
		if (from == ForgeDirection.DOWN) return 0;
		int result = energy.extractEnergy(maxExtract, simulate);
		if (!simulate) func_70296_d();
		return result;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return energy.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return energy.getMaxEnergyStored();
	}
	
	/**
	 * A mutable out-parameter, so that pickUpItems can report both whether it picked anything up
	 * and whether it is done.
	 */
	private class BooleanHolder {
		
		public boolean value = false;
		
	}
	
}
