/*
 * A shaped crafting recipe for a nine-slot grid. func_77569_a accepts the grid only when every
 * slot holds one specific item, including an ItemBlockLaserEmitter2 in slot 1. func_77572_b
 * repeats the same checks, then builds a C9Light.miner stack whose tag carries the enchantment
 * list of the item in slot 4.
 */
package velviria.light;

import velviria.light.item.ItemBlockLaserEmitter2;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class RecipeMiner implements IRecipe {
	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		// Only a nine-slot grid can match, so a smaller crafting grid is rejected before any slot
		// is read. Each check that follows rejects an empty slot before reading its item, which
		// keeps the item lookup from running on null.
		if (inv.func_70302_i_() != 9) return false;
		if (inv.func_70301_a(0) == null || inv.func_70301_a(0).func_77973_b() != Items.field_151042_j) return false;
		// The emitter slot also needs func_77960_j() to return 0, so an emitter with any other
		// value does not match.
		if (inv.func_70301_a(1) == null || !(inv.func_70301_a(1).func_77973_b() instanceof ItemBlockLaserEmitter2) || (inv.func_70301_a(1).func_77960_j() != 0)) return false;
		if (inv.func_70301_a(2) == null || inv.func_70301_a(2).func_77973_b() != Items.field_151042_j) return false;
		if (inv.func_70301_a(3) == null || inv.func_70301_a(3).func_77973_b() != Items.field_151133_ar) return false;
		if (inv.func_70301_a(4) == null || inv.func_70301_a(4).func_77973_b() != Items.field_151046_w) return false;
		if (inv.func_70301_a(5) == null || inv.func_70301_a(5).func_77973_b() != Items.field_151133_ar) return false;
		if (inv.func_70301_a(6) == null || inv.func_70301_a(6).func_77973_b() != Items.field_151043_k) return false;
		if (inv.func_70301_a(7) == null || inv.func_70301_a(7).func_77973_b() != Items.field_151137_ax) return false;
		if (inv.func_70301_a(8) == null || inv.func_70301_a(8).func_77973_b() != Items.field_151043_k) return false;
		return true;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		// These checks repeat those in func_77569_a, so a grid that does not match yields null
		// rather than a result. Any change to the pattern has to be made in both methods.
		if (inv.func_70302_i_() != 9) return null;
		if (inv.func_70301_a(0) == null || inv.func_70301_a(0).func_77973_b() != Items.field_151042_j) return null;
		if (inv.func_70301_a(1) == null || !(inv.func_70301_a(1).func_77973_b() instanceof ItemBlockLaserEmitter2) || (inv.func_70301_a(1).func_77960_j() != 0)) return null;
		if (inv.func_70301_a(2) == null || inv.func_70301_a(2).func_77973_b() != Items.field_151042_j) return null;
		if (inv.func_70301_a(3) == null || inv.func_70301_a(3).func_77973_b() != Items.field_151133_ar) return null;
		if (inv.func_70301_a(4) == null || inv.func_70301_a(4).func_77973_b() != Items.field_151046_w) return null;
		// This stack is kept so that its enchantment list can be copied onto the result.
		ItemStack tool = inv.func_70301_a(4);
		if (inv.func_70301_a(5) == null || inv.func_70301_a(5).func_77973_b() != Items.field_151133_ar) return null;
		if (inv.func_70301_a(6) == null || inv.func_70301_a(6).func_77973_b() != Items.field_151043_k) return null;
		if (inv.func_70301_a(7) == null || inv.func_70301_a(7).func_77973_b() != Items.field_151137_ax) return null;
		if (inv.func_70301_a(8) == null || inv.func_70301_a(8).func_77973_b() != Items.field_151043_k) return null;
		ItemStack stack = new ItemStack(C9Light.miner);
		NBTTagCompound nbt = new NBTTagCompound();
		// When the slot-4 item has a list from func_77986_q, it is stored under the "ench" key.
		// Otherwise the result gets an empty compound.
		if (tool.func_77986_q() != null) nbt.func_74782_a("ench", tool.func_77986_q().func_74737_b());
		// The compound is assigned directly, replacing whatever tag the new stack had.
		stack.field_77990_d = nbt;
		return stack;
	}

	@Override
	public ItemStack func_77571_b() {
		// No fixed output is reported, because the result is built for each grid by func_77572_b.
		return null;
	}

	@Override
	public int func_77570_a() {
		// Nine is returned, matching the nine slots the pattern checks.
		return 9;
	}
}
