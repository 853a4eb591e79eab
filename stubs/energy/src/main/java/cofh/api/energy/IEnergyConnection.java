// Stand-in for the energy API: a tile entity that energy cables may connect to.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection
{
	boolean canConnectEnergy(ForgeDirection from);
}
