/*
 * Drives a shared server through text commands and checks two things. The first is the bucket
 * holder's swaps between bucket items and fluid. The second is that the shown state of every kind
 * of tile entity reads the same before and after a reload.
 */
package velviria.light;

import static org.junit.Assert.*;

import host.Host;

import java.io.File;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;
import velviria.light.tileentity.TileEntityBucketHolder;
import velviria.light.tileentity.TileEntityCrate;

/** The bucket holder, and every kind of tile entity through save and load, on one server; each test in its own strip of X. */
public class BucketAndSavingTest
{
	/**
	 * The field is static, so both tests share one world and blocks set by one remain for the
	 * other.
	 */
	private static final Host h = new Host("server", new File("target/classes"));

	/**
	 * Sends the lines in order and joins the replies one per line, so a test can search the joined
	 * text.
	 */
	private static String run(String... lines)
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
		{
			out.append(h.run(line)).append('\n');
		}
		return out.toString();
	}

	private static String held()
	{
		// String.valueOf turns an empty hand into the text "null" rather than throwing.
		return String.valueOf(h.player.field_71071_by.func_70448_g());
	}

	@Test
	public void bucketHolderKeepsOneBucketInStepWithItsFluid()
	{
		run("set 0 64 0 C9Light:bucketHolder");
		TileEntityBucketHolder te = (TileEntityBucketHolder) h.world.func_147438_o(0, 64, 0);
		FluidStack lava = new FluidStack(FluidRegistry.LAVA, 1000);
		// An empty holder takes no fluid, so fill reports 0 before any bucket is in it.
		assertEquals(0, te.fill(ForgeDirection.UNKNOWN, lava, true));
		// stone is refused (and placed on top)
		run("hold stone", "use 0 64 0 up", "set 0 65 0 air");
		assertNull(te.slot);
		assertTrue(run("hold bucket", "use 0 64 0 up").contains("holding nothing"));
		assertTrue(run("use 0 64 0 up").contains("holding 1 minecraft:bucket"));
		// A use followed by a hit puts the bucket back in the player's hand and leaves the slot
		// null.
		run("use 0 64 0 up", "hit 0 64 0");
		assertEquals("1 minecraft:bucket", held());
		assertNull(te.slot);
		// a bucket used on it exchanges fluid
		run("use 0 64 0 up", "hold water_bucket", "use 0 64 0 up");
		assertEquals("1 minecraft:bucket", held());
		assertEquals("1 minecraft:water_bucket", te.slot.toString());
		run("use 0 64 0 up");
		assertEquals("1 minecraft:water_bucket", held());
		assertEquals("1 minecraft:bucket", te.slot.toString());
		// After the swap the tank is empty, because the water left with the filled bucket.
		assertEquals(0, te.tank.getFluidAmount());
		// part of a bucket keeps the item and locks it in; a full one turns it, and the holder glows
		assertEquals(500, te.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.LAVA, 500), true));
		assertEquals("1 minecraft:bucket", te.slot.toString());
		run("hold stone", "use 0 64 0 up", "set 0 65 0 air", "use 0 64 0 up");
		assertEquals("1 minecraft:bucket", te.slot.toString());
		te.fill(ForgeDirection.UNKNOWN, lava, true);
		assertEquals("1 minecraft:lava_bucket", te.slot.toString());
		assertEquals(15, C9Light.bucketHolder.getLightValue(h.world, 0, 64, 0));
		// Draining 1000 turns the item back into a plain bucket with light 0, and breaking the
		// block then drops it.
		assertEquals(1000, te.drain(ForgeDirection.UNKNOWN, 1000, true).amount);
		assertEquals("1 minecraft:bucket", te.slot.toString());
		assertEquals(0, C9Light.bucketHolder.getLightValue(h.world, 0, 64, 0));
		assertTrue(run("break 0 64 0").contains("item 1 minecraft:bucket"));
	}

	@Test
	public void everyTileEntityKeepsItsStateThroughReload()
	{
		// Each block is given non-default state: fire by the thermopile, panels by the distributor
		// and accelerator, lava in the holder, and a powered emitter with a mirror and sensor. The
		// 30 ticks let that state settle.
		run("set 10 64 0 C9Light:thermopile", "set 11 64 0 fire", "set 10 64 2 C9Light:solarPanel", "set 10 64 4 C9Light:energyDistributor",
				"set 10 65 4 C9Light:solarPanel", "set 10 64 6 C9Light:accelerator:2", "set 11 64 6 C9Light:solarPanel",
				"set 10 64 8 C9Light:bucketHolder", "hold lava_bucket", "use 10 64 8 up", "set 10 64 10 C9Light:itemFilter:5", "set 10 65 10 redstone_block",
				"place 10 64 12 up C9Light:crate", "place 10 64 14 up C9Light:miner", "set 10 64 16 C9Light:proxyBlock", "set 10 64 18 C9Light:voidStorage",
				"set 12 64 20 C9Light:laserEmitter2:1", "set 12 65 20 redstone_block", "set 12 64 18 C9Light:laserMirror2", "set 14 64 18 C9Light:laserSensor2",
				"te 10 64 22 C9Light.TileEntityItemTube", "te 10 64 24 C9Light.TileEntitySuction", "te 10 64 26 C9Light.TileEntityExpulsion", "tick 30");
		TileEntityCrate crate = (TileEntityCrate) h.world.func_147438_o(10, 64, 12);
		// The crate and the two inventories are filled directly after the ticks, so their contents
		// are in place for the first snapshot.
		crate.func_70299_a(3, new ItemStack(Items.field_151046_w));
		crate.setCustomName("Tools");
		((IInventory) h.world.func_147438_o(10, 64, 22)).func_70299_a(0, new ItemStack(Items.field_151133_ar));
		((IInventory) h.world.func_147438_o(10, 64, 24)).func_70299_a(0, new ItemStack(Items.field_151131_as));
		String[] at = { "10 64 0", "10 64 2", "10 64 4", "10 64 6", "10 64 8", "10 64 10", "10 64 12", "10 64 14", "10 64 16", "10 64 18", "12 64 20",
				"12 64 18", "14 64 18", "10 64 22", "10 64 24", "10 64 26" };
		String[] before = new String[at.length];
		for (int i = 0; i < at.length; i++)
		{
			before[i] = run("show " + at[i]);
			// Requiring a mod tile entity in the text stops an empty spot from passing by showing
			// the same nothing twice.
			assertTrue(before[i], before[i].contains("tile entity {id:\"C9Light."));
		}
		run("reload");
		for (int i = 0; i < at.length; i++)
		{
			assertEquals(before[i], run("show " + at[i]));
		}
	}
}
