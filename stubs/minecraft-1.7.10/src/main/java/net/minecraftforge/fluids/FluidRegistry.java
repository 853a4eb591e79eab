// Stand-in for Forge 1.7.10: the registered fluids by name, with water and lava.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public abstract class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300);

	static {
		fluids.put("water", WATER);
		fluids.put("lava", LAVA);
	}

	public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && fluids.get(fluid.getName()) == fluid; }

	public static Fluid getFluid(String name) { return fluids.get(name); }

	/** The fluid a block is (still or flowing), or null. */
	public static Fluid lookupFluidForBlock(Block block) {
		if (block == Blocks.field_150358_i) return WATER;
		if (block == Blocks.field_150356_k) return LAVA;
		for (Fluid f : fluids.values()) if (block != null && f.getBlock() == block) return f;
		return null;
	}
}
