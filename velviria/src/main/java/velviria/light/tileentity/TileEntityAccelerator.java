/*
 * A powered block that, while it has no redstone power, spends energy to give the block in front
 * of it an extra update tick on the server. The facing comes from the low three bits of its
 * metadata, read as a Forge direction. Each accelerated tick can also spawn particles on the
 * target, at most once every four ticks. Energy arrives through the CoFH interface on every side
 * except down, into a buffer worth two ticks. That buffer and the particle cooldown are saved to
 * NBT and copied into the description packet.
 */
package velviria.light.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityAccelerator extends TileEntity implements IEnergyHandler {
	
	/**
	 * This is the energy spent per accelerated tick. The buffer holds twice this amount, 5000, so
	 * a full buffer covers two ticks with no input.
	 */
	private static final int tickCost = 2500;
	
	private EnergyStorage energy = new EnergyStorage(tickCost * 2);
	/**
	 * Ticks left before particles may show again. After being set to 4 it reaches 0 four ticks
	 * later, so particles appear at most every fourth tick.
	 */
	private int particleTimeout = 0;
	
	@Override
	public void func_145845_h() {
		// Clients return here, so energy, ticking and the cooldown change only on the server.
		if (func_145831_w().field_72995_K) return;
		if (particleTimeout > 0) {
			particleTimeout--;
		}
		World w = this.func_145831_w();
		if (!w.func_72864_z(field_145851_c, field_145848_d, field_145849_e)) {
			// The low three bits of the metadata pick the facing. For example, meta 5 gives east,
			// which has offset +1 on x.
			ForgeDirection dir = ForgeDirection.getOrientation(func_145832_p() & 7);
			// Nothing happens without a full tick's cost in store, or when the target is air.
			if (energy.getEnergyStored() >= tickCost && !w.func_147437_c(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ)) {
				Block block = w.func_147439_a(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				// When this world check returns true for the target, both the tick and the energy
				// cost are skipped.
				if (!w.func_147477_a(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ, block)) {
					block.func_149674_a(w, field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ, w.field_73012_v);
					if (particleTimeout == 0) {
						makeParticles(w, field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ, block.func_149669_A());
						particleTimeout = 4;
					}
					// The cost is taken only after a tick was given, so skipped ticks cost
					// nothing.
					energy.extractEnergy(tickCost, false);
					this.func_70296_d();
				}
			}
		}
	}

	private static void makeParticles(World w, int x, int y, int z, double blockHeight) {
		((WorldServer)w).func_147487_a("happyVillager", x + 0.2 + w.field_73012_v.nextFloat() * 0.6, y + w.field_73012_v.nextFloat()*blockHeight, z + 0.2 + w.field_73012_v.nextFloat() * 0.6, 2, 0.05, 0.03, 0.05, 0.0);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		energy.readFromNBT(tag);
		particleTimeout = tag.func_74762_e("pTimeout");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		energy.writeToNBT(tag);
		tag.func_74768_a("pTimeout", particleTimeout);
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
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Transfers through the bottom face always report 0, even though canConnectEnergy accepts
		// every side.
		if (from == ForgeDirection.DOWN) {
			return 0;
		}
		int result = energy.receiveEnergy(maxReceive, simulate);
		// Only a real transfer marks the tile entity changed; simulated calls leave it untouched.
		if (!simulate) this.func_70296_d();
		return result;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		if (from == ForgeDirection.DOWN) {
			return 0;
		}
		int result = energy.extractEnergy(maxExtract, simulate);
		if (!simulate) this.func_70296_d();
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

}
