// Stand-in for Forge 1.7.10: a fluid kind with its world block and physical values.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Fluid {
	protected final String fluidName;
	protected Block block;
	protected IIcon stillIcon;
	protected int luminosity = 0, density = 1000, temperature = 300, viscosity = 1000;

	public Fluid(String fluidName) { this.fluidName = fluidName.toLowerCase(); }

	public String getName() { return fluidName; }
	/**
	 * A later block replaces the one set here; Forge keeps the first block and logs a warning.
	 */
	public Fluid setBlock(Block block) { this.block = block; return this; }
	public Block getBlock() { return block; }
	public Fluid setLuminosity(int v) { luminosity = v; return this; }
	public Fluid setDensity(int v) { density = v; return this; }
	public Fluid setTemperature(int v) { temperature = v; return this; }
	public Fluid setViscosity(int v) { viscosity = v; return this; }
	public Fluid setIcons(IIcon still) { stillIcon = still; return this; }
	public IIcon getIcon() { return stillIcon; }
	public int getLuminosity(FluidStack stack) { return luminosity; }
	public int getDensity(World w, int x, int y, int z) { return density; }
	public int getTemperature(World w, int x, int y, int z) { return temperature; }
	public int getViscosity(World w, int x, int y, int z) { return viscosity; }
}
