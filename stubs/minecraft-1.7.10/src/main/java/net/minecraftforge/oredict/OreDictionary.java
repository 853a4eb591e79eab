// Stand-in for Forge 1.7.10: the ore dictionary, names shared by interchangeable items, with vanilla entries.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	private static final List<String> names = new ArrayList<String>();
	private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

	static {
		String[] dyes = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White" };
		for (int i = 0; i < 16; i++) registerOre("dye" + dyes[i], new ItemStack(Items.field_151100_aR, 1, i));
		registerOre("ingotIron", Items.field_151042_j);
		registerOre("ingotGold", Items.field_151043_k);
		registerOre("gemDiamond", Items.field_151045_i);
		registerOre("gemQuartz", Items.field_151128_bU);
		registerOre("dustRedstone", Items.field_151137_ax);
	}

	public static int getOreID(String name) {
		int id = names.indexOf(name);
		if (id < 0) {
			names.add(name);
			ores.add(new ArrayList<ItemStack>());
			id = names.size() - 1;
		}
		return id;
	}

	/** The live list of the name's items; recipes keep it, so later registrations count. */
	public static ArrayList<ItemStack> getOres(String name) { return ores.get(getOreID(name)); }

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> found = new ArrayList<Integer>();
		for (int id = 0; stack != null && id < ores.size(); id++)
			for (ItemStack ore : ores.get(id)) if (itemMatches(ore, stack, false)) { found.add(id); break; }
		int[] out = new int[found.size()];
		for (int i = 0; i < out.length; i++) out[i] = found.get(i);
		return out;
	}

	/** The first name the stack is registered under, or -1. */
	public static int getOreID(ItemStack stack) {
		int[] ids = getOreIDs(stack);
		return ids.length == 0 ? -1 : ids[0];
	}

	public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore)); }

	public static void registerOre(String name, ItemStack ore) { getOres(name).add(ore.func_77946_l()); }

	/** Whether input is target's item with target's damage, or any damage when target's is the wildcard and not strict. */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (target == null || input == null) return target == input;
		return target.func_77973_b() == input.func_77973_b() && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}
}
