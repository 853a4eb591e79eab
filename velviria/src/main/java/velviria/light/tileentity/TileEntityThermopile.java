/*
 * Turns temperature differences around the block into energy, keeps up to 100 units and pushes
 * them to adjacent energy handlers. Each call of func_145845_h estimates a temperature for each of
 * the six neighbouring positions from the air temperature, fixed blocks, fluids or light. It
 * compares each face with the mean and converts the smaller of the hot and cold totals into
 * energy, carrying fractions in partialEnergy. Stored energy and the fraction are saved to NBT,
 * and the update packet reuses that write.
 */
package velviria.light.tileentity;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class TileEntityThermopile extends TileEntity implements IEnergyConnection
{
	/**
	 * Cap on each single push to one neighbour.
	 */
	private static final int maxOutput = 20;
	private static final float powerFactor = 1.0F / 200.0F;
	/**
	 * Dead band: faces within 10 of the mean add nothing, and for the others only the part beyond
	 * 10 counts.
	 */
	private static final float tempEfficiencyReduction = 10.0F;
	public EnergyStorage energy = new EnergyStorage(100);
	/**
	 * Fraction of a unit not yet stored, saved as Partial so it survives a reload.
	 */
	private float partialEnergy = 0.0F;
	
	@Override
	public void func_145845_h()
	{
		boolean changed = false;
		World w = func_145831_w();
		float[] temp = new float[6];
		float airTemp = getAirTemperature(w, field_145851_c, field_145848_d, field_145849_e);
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
		{
			int x = field_145851_c + dir.offsetX;
			int y = field_145848_d + dir.offsetY;
			int z = field_145849_e + dir.offsetZ;
			Block block = w.func_147439_a(x, y, z);
			// Each fixed block pulls its face halfway from airTemp toward its own constant.
			if (block == Blocks.field_150480_ab) // Fire
			{
				temp[dir.ordinal()] = (airTemp + 600) / 2.0F;
			}else if (block == Blocks.field_150432_aD){ // Ice
				temp[dir.ordinal()] = (airTemp + 250) / 2.0F;
			}else if (block == Blocks.field_150403_cj){ // Packed Ice
				temp[dir.ordinal()] = (airTemp + 230) / 2.0F;
			}else if (block == Blocks.field_150433_aE){ // Snow
				temp[dir.ordinal()] = (airTemp + 260) / 2.0F;
			}else if (block == Blocks.field_150431_aC){ // Snow Layer
				temp[dir.ordinal()] = (airTemp + 270) / 2.0F;
			}else{
				Fluid f = FluidRegistry.lookupFluidForBlock(block);
				if (f != null)
				{
					float filled;
					if (block instanceof BlockFluidBase)
					{
						filled = ((BlockFluidBase)block).getFilledPercentage(w, x, y, z);
					}else if (block instanceof BlockLiquid){
						// func_149801_b gives the part above the surface, so a source block is 1.
						filled = (1.0F - BlockLiquid.func_149801_b(w.func_72805_g(x, y, z))) / (1.0F - BlockLiquid.func_149801_b(0));
					}else{
						filled = 0.5F;
					}
					// A full fluid face takes the fluid's temperature as is.
					if (filled == 1.0F)
					{
						temp[dir.ordinal()] = f.getTemperature(w, x, y, z);
					}else{
						float fluidTemp = f.getTemperature(w, x, y, z);
						// For a partly filled fluid face airTemp itself moves a third of the way
						// toward the fluid, and that change stays for the faces checked later.
						// With air 300, fluid 1200 and half full, airTemp becomes 600 and the face
						// 1200×0.5 + 600×0.5 = 900.
						airTemp = (airTemp * 2 + fluidTemp) / 3.0F;
						temp[dir.ordinal()] = fluidTemp * filled + airTemp * (1.0F - filled);
					}
				}else{
					// Any other block adds 5 per light level, so light 15 raises its face by 75.
					float lightTemp = block.getLightValue(w, x, y, z) * 5;
					temp[dir.ordinal()] = airTemp + lightTemp;
				}
				
			}
		}
		float average = 0.0F;
		for (int i = 0; i < temp.length; i++)
		{
			average += temp[i];
		}
		average /= temp.length;
		float cold = 0.0F;
		float warm = 0.0F;
		for (int i = 0; i < temp.length; i++)
		{
			float diff = temp[i] - average;
			if (diff > tempEfficiencyReduction)
			{
				warm += MathHelper.func_76129_c(diff - tempEfficiencyReduction);
			}else if (diff < -tempEfficiencyReduction){
				cold += MathHelper.func_76129_c(-diff - tempEfficiencyReduction);
			}
		}
		// Energy needs both hot and cold faces; if every face is on one side of the mean or inside
		// the dead band, produce is 0.
		float produce = Math.min(warm, cold);
		// produce 300 gives 1.5 before func_76141_d. partialEnergy keeps the remainder that
		// func_76141_d drops and pays out one extra unit each time it reaches 1.
		int wholeEnergy = MathHelper.func_76141_d(produce * powerFactor);
		partialEnergy += produce * powerFactor - wholeEnergy;
		if (partialEnergy >= 1.0F)
		{
			wholeEnergy++;
			partialEnergy -= 1.0F;
		}
		// changed is set only when the storage actually accepted energy.
		if (energy.receiveEnergy(wholeEnergy, false) > 0) changed = true;
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
		{
			int x = field_145851_c + dir.offsetX;
			int y = field_145848_d + dir.offsetY;
			int z = field_145849_e + dir.offsetZ;
			TileEntity te = w.func_147438_o(x, y, z);
			if (te instanceof IEnergyHandler)
			{
				// Each neighbour is offered the lesser of 20 and what is stored, only what it
				// reports accepting is extracted, and the remaining faces are skipped once storage
				// is empty.
				if (energy.extractEnergy(((IEnergyHandler)te).receiveEnergy(dir.getOpposite(), Math.min(energy.getEnergyStored(), maxOutput), false), false) > 0) changed = true;
				if (energy.getEnergyStored() == 0) break;
			}
		}
		if (changed) func_70296_d();
	}
	
	
	public static float getAirTemperature(World w, int x, int y, int z)
	{
		BiomeGenBase biome = w.func_72807_a(x, z);
		float biomeTempIndex = biome.func_150564_a(x, y, z);
		{
			// The result is the sum of three terms. One is a base from the biome value through a
			// fixed formula. One is a small height term that is 0 at y = 0.3 × func_72940_L and
			// grows as y drops below that. The last is a day term with amplitude 5 + 10 × biome
			// value, scaled by func_76134_b of func_72929_e(0).
			float dayModifier = 5 + biomeTempIndex * 10;
			dayModifier *= MathHelper.func_76134_b(w.func_72929_e(0.0F));
			float heightModifier = (0.3F - (float)y / w.func_72940_L()) * 2.0F / 100.0F;
			float medTemp = (float)(298.0D - (1.328125E6D / (23328D * Math.pow(1 + biomeTempIndex, 4.0D))));
			return medTemp + heightModifier + dayModifier;
		}
	}

	
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		// Every face accepts a connection, though energy leaves only through the push loop in
		// func_145845_h.
		return true;
	}

	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// The energy fields and Partial share the root tag, the same layout the write below
		// produces.
		energy.readFromNBT(tag);
		partialEnergy = tag.func_74760_g("Partial");
	}
	
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		energy.writeToNBT(tag);
		tag.func_74776_a("Partial", partialEnergy);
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
