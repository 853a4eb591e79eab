// Stand-in for Forge 1.7.10: items that hold a fixed amount of fluid, with the vanilla buckets.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;
	private static final ItemStack EMPTY_BUCKET = new ItemStack(Items.field_151133_ar);
	/**
	 * Only these two buckets are known and nothing can add more; Forge's registerFluidContainer
	 * lets mods list their own containers.
	 */
	private static final List<Object[]> containers = new ArrayList<Object[]>(); // {FluidStack, filled, empty}

	static {
		containers.add(new Object[]{ new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), new ItemStack(Items.field_151131_as), EMPTY_BUCKET });
		containers.add(new Object[]{ new FluidStack(FluidRegistry.LAVA, BUCKET_VOLUME), new ItemStack(Items.field_151129_at), EMPTY_BUCKET });
	}

	private static boolean same(ItemStack a, ItemStack b) {
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && (a.func_77960_j() == b.func_77960_j() || a.func_77960_j() == 32767);
	}

	/** The entry whose filled item is like the given one. */
	private static Object[] find(ItemStack filled) {
		for (Object[] c : containers) if (same((ItemStack) c[1], filled)) return c;
		return null;
	}

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		Object[] c = find(container);
		return c == null ? null : ((FluidStack) c[0]).copy();
	}

	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container) {
		if (fluid == null) return null;
		for (Object[] c : containers) {
			FluidStack f = (FluidStack) c[0];
			if (same((ItemStack) c[2], container) && f.isFluidEqual(fluid) && fluid.amount >= f.amount) return ((ItemStack) c[1]).func_77946_l();
		}
		return null;
	}

	public static boolean isBucket(ItemStack container) {
		if (same(EMPTY_BUCKET, container)) return true;
		Object[] c = find(container);
		return c != null && same(EMPTY_BUCKET, (ItemStack) c[2]);
	}
}
