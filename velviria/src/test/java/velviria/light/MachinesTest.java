/*
 * Drives one shared server host through command strings and direct access to tile entities and
 * inventories to check machine behaviour: filtering between chests on a redstone pulse, crate
 * contents and name surviving a break, a crafted miner spending energy and wearing down, and item
 * routing through tubes. The run helper fails the test as soon as a command's output starts with
 * "error", naming that command. lastDrop takes the newest entity in the world list as the item
 * just dropped, so it must be read right after a break.
 */
package velviria.light;

import static org.junit.Assert.*;

import cofh.api.energy.IEnergyHandler;

import host.Host;

import java.io.File;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;

/** Item filter, crate, miner, tubes with suction and expulsion on one server; each test in its own strip of X. */
public class MachinesTest
{
	/**
	 * Created when the class loads and shared by all tests, so world and player state carry over
	 * between them.
	 */
	private static final Host h = new Host("server", new File("target/classes"));

	private static String run(String... lines)
	{
		StringBuilder sb = new StringBuilder();
		for (String line : lines)
		{
			String out = h.run(line);
			assertFalse(line + ": " + out, out.startsWith("error"));
			sb.append(out).append('\n');
		}
		return sb.toString();
	}

	private static IInventory inv(int x, int y, int z)
	{
		// Casts the tile entity at the position; null if there is none, ClassCastException if it
		// is not an inventory.
		return (IInventory) h.world.func_147438_o(x, y, z);
	}

	private static ItemStack lastDrop()
	{
		// The last entry of the world's entity list, cast to EntityItem.
		return ((EntityItem) h.world.field_72996_f.get(h.world.field_72996_f.size() - 1)).func_92059_d();
	}

	private static void hold(ItemStack stack)
	{
		// Replaces the stack at the player's current hotbar index.
		h.player.field_71071_by.func_70299_a(h.player.field_71071_by.field_70461_c, stack);
	}

	@Test
	public void filterPullsOneMatchingStackOnAPulseAndShowsItsActivity()
	{
		// The filter at 10 64 10 sits between a source chest at z 9 and a target at z 11, with the
		// chest at x 9 holding the item to match.
		run("player 10 64 13 180 0", "set 10 64 9 chest", "set 10 64 11 chest", "set 9 64 10 chest", "place 10 64 10 up C9Light:itemFilter");
		inv(9, 64, 10).func_70299_a(0, new ItemStack(Items.field_151137_ax));
		inv(10, 64, 9).func_70299_a(0, new ItemStack(Items.field_151042_j, 5));
		inv(10, 64, 9).func_70299_a(1, new ItemStack(Items.field_151137_ax, 3));
		inv(10, 64, 9).func_70299_a(2, new ItemStack(Items.field_151137_ax, 4));
		// Unpowered it shows meta 2 and moves nothing.
		assertTrue(run("tick 3", "show 10 64 10").contains("itemFilter meta 2 "));
		assertNull(inv(10, 64, 11).func_70301_a(0));
		// only the first stack matching the side chest, and only on the rising edge
		assertTrue(run("set 11 64 10 redstone_block", "tick 1", "show 10 64 10").contains("itemFilter meta 10 "));
		// Power from above while still powered from the side is no new rising edge, so nothing
		// more moves.
		run("tick 3", "set 10 65 10 redstone_block");
		// Only slot 1's three matching items moved; slot 2's four of the same item and slot 0's
		// five other items stay.
		assertEquals("3 minecraft:redstone", String.valueOf(inv(10, 64, 11).func_70301_a(0)));
		assertNull(inv(10, 64, 9).func_70301_a(1));
		assertEquals(4, inv(10, 64, 9).func_70301_a(2).field_77994_a);
		assertEquals(5, inv(10, 64, 9).func_70301_a(0).field_77994_a);
		// With both power sources gone the meta returns to 2.
		assertTrue(run("set 11 64 10 air", "set 10 65 10 air", "tick 3", "show 10 64 10").contains("itemFilter meta 2 "));
	}

	@Test
	public void crateOpensAndKeepsContentsAndNameThroughBreaking()
	{
		run("player 20 64 13", "place 20 64 10 up C9Light:crate", "place 22 64 10 up C9Light:crate");
		inv(20, 64, 10).func_70299_a(4, new ItemStack(Items.field_151042_j, 5));
		String out = run("use 20 64 10");
		// Slot 4, set directly, shows through the opened container.
		assertTrue(out, out.contains("opened ContainerCrate with 57 slots") && out.contains("slot 4: 5 minecraft:iron_ingot"));
		assertTrue(run("break 20 64 10").contains("dropped #"));
		ItemStack drop = lastDrop();
		// The full crate drops with damage 20 and a tag; a display name is added to that tag
		// before it is placed back.
		assertEquals(20, drop.func_77960_j());
		NBTTagCompound display = new NBTTagCompound();
		display.func_74778_a("Name", "Loot");
		drop.field_77990_d.func_74782_a("display", display);
		hold(drop);
		run("place 20 64 10 up");
		assertEquals("5 minecraft:iron_ingot", String.valueOf(inv(20, 64, 10).func_70301_a(4)));
		assertEquals("Loot", inv(20, 64, 10).func_145825_b());
		// an empty crate drops damage 21 and no tag
		run("break 22 64 10");
		assertEquals(21, lastDrop().func_77960_j());
		assertNull(lastDrop().field_77990_d);
	}

	@Test
	public void minerMinesTheColumnPushesOutAndDropsItselfWhileUnbreakingLasts()
	{
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// The miner recipe grid, with the centre pickaxe given the tag built below at level 2.
		Item[] items = { Items.field_151042_j, Item.func_150898_a(C9Light.laserEmitter2), Items.field_151042_j, Items.field_151133_ar, Items.field_151046_w, Items.field_151133_ar, Items.field_151043_k,
				Items.field_151137_ax, Items.field_151043_k };
		for (int i = 0; i < 9; i++)
		{
			grid.func_70299_a(i, new ItemStack(items[i]));
		}
		NBTTagCompound unbreaking = new NBTTagCompound();
		unbreaking.func_74777_a("id", (short) 34);
		unbreaking.func_74777_a("lvl", (short) 2);
		NBTTagList ench = new NBTTagList();
		ench.func_74742_a(unbreaking);
		grid.func_70301_a(4).field_77990_d = new NBTTagCompound();
		grid.func_70301_a(4).field_77990_d.func_74782_a("ench", ench);
		ItemStack miner = CraftingManager.func_77594_a().func_82787_a(grid, h.world);
		assertEquals(Item.func_150898_a(C9Light.miner), miner.func_77973_b());
		hold(miner);
		// The chest at z 39 collects mined blocks, and the bucket holder at z 41 is emptied with a
		// bucket first.
		run("place 40 2 40 up", "set 32 1 32 dirt", "set 32 1 33 water", "set 32 0 34 stone", "set 40 2 39 chest", "set 40 2 41 C9Light:bucketHolder", "hold bucket", "use 40 2 41");
		// With no energy the state stays 0 after five ticks.
		assertTrue(run("tick 5", "show 40 2 40").contains("State:0,"));
		IEnergyHandler energy = (IEnergyHandler) h.world.func_147438_o(40, 2, 40);
		// Energy offered from below is refused.
		assertEquals(0, energy.receiveEnergy(ForgeDirection.DOWN, 100, false));
		// enough to start and take the dirt only: a restraint holds the water back
		energy.receiveEnergy(ForgeDirection.UP, 10200, false);
		assertTrue(run("tick 3", "show 32 1 32").contains("flowRestraint"));
		assertTrue(run("show 32 1 33").contains("minecraft:water"));
		assertEquals("1 minecraft:dirt", String.valueOf(inv(40, 2, 39).func_70301_a(0)));
		// A further 90000 lets it finish: state -1, the mined positions turn to air and the holder
		// shows 1000 of water.
		energy.receiveEnergy(ForgeDirection.UP, 90000, false);
		String out = run("tick 3", "show 40 2 40", "show 40 2 41", "show 32 1 32", "show 32 0 34");
		assertTrue(out, out.contains("State:-1,") && out.contains("FluidName:\"water\",Amount:1000"));
		assertTrue(out, out.contains("minecraft:air meta 0 at 32 1 32") && out.contains("minecraft:air meta 0 at 32 0 34"));
		assertEquals("1 minecraft:stone", String.valueOf(inv(40, 2, 39).func_70301_a(1)));
		assertTrue(run("break 40 2 40").contains("dropped #"));
		// The dropped miner's single enchantment entry fell from level 2 to 1.
		assertEquals(1, lastDrop().func_77986_q().func_150305_b(0).func_74762_e("lvl"));
		hold(lastDrop());
		run("place 40 2 40 up");
		// Placed and broken again at level 1, it no longer drops itself.
		assertFalse(run("break 40 2 40").contains("dropped"));
	}

	@Test
	public void tubesRouteToTheNearestInventoryAndRerouteSuctionAndExpulsionPassItemsOn()
	{
		// Tubes run along x from 90 to 92 and then to 92 64 61; one chest sits past the straight
		// end, the other past the bend, and the stack must still arrive after the reload.
		run("te 90 64 60 C9Light.TileEntityItemTube", "te 91 64 60 C9Light.TileEntityItemTube", "te 92 64 60 C9Light.TileEntityItemTube", "te 92 64 61 C9Light.TileEntityItemTube",
				"set 93 64 60 chest", "set 92 64 62 chest", "te 90 65 60 C9Light.TileEntitySuction", "spawn item iron_ingot 5 90 65 60", "tick 100", "reload", "tick 200");
		// All five ingots reach the chest at 93 64 60; the other stays empty.
		assertEquals("5 minecraft:iron_ingot", String.valueOf(inv(93, 64, 60).func_70301_a(0)));
		assertNull(inv(92, 64, 62).func_70301_a(0));
		// the target goes while the stack is on its way: it goes on to the other chest
		run("spawn item redstone 2 90 65 60", "tick 200", "set 93 64 60 air", "tick 400");
		// With the first chest removed in transit, the redstone ends in the chest past the bend.
		assertEquals("2 minecraft:redstone", String.valueOf(inv(92, 64, 62).func_70301_a(0)));
		String out = run("te 110 64 60 C9Light.TileEntitySuction", "te 111 64 60 C9Light.TileEntityExpulsion", "spawn item dirt 3 110 64 60", "tick 2", "entities");
		// The suction passes the dirt to the expulsion beside it, which puts it out as an item
		// entity at its block centre after two ticks.
		assertTrue(out, out.contains("item 3 minecraft:dirt at 111.5 64.5 60.5"));
	}
}
