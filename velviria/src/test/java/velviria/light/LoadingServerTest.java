/*
 * Boots the mod on a server-side host and checks what it registers and does: the registry name of
 * each item or block field in C9Light, each tile entity type, laser transparency masks, crafting
 * results, the debugger's server chat, night goggles and placing and breaking plain blocks. load
 * and run are helpers reused by the client test, and checkLoaded is shared by both; it relies on
 * the static log and config fields that load fills in. The tests share one host, so each works at
 * its own coordinates to keep world changes apart.
 */
package velviria.light;

import static org.junit.Assert.*;
import static velviria.light.api.RegistryLaserTransparency.getTransparencyMaskForBlock;

import host.Host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingServerTest
{
	static Host h;
	/**
	 * All standard error output written while the last host was built.
	 */
	static String log;
	/**
	 * Whether the config file existed after the last load; since load deletes it first, true means
	 * that load wrote it.
	 */
	static boolean config;

	/** Notes whether the config file was written and what was logged. */
	static Host load(String side)
	{
		File cfg = new File("target/run/config/C9Light.cfg");
		cfg.delete();
		PrintStream err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Standard error is redirected only around the Host constructor and restored right after;
		// auto-flush keeps the buffer current for toString.
		System.setErr(new PrintStream(b, true));
		Host host = new Host(side, new File("target/classes"));
		System.setErr(err);
		log = b.toString();
		config = cfg.exists();
		return host;
	}

	/**
	 * Runs each command in order and joins the outputs, each followed by a newline; unlike the
	 * helper in MachinesTest it does not fail on error output.
	 */
	static String run(Host host, String... lines)
	{
		StringBuilder sb = new StringBuilder();
		for (String l : lines)
		{
			sb.append(host.run(l)).append('\n');
		}
		return sb.toString();
	}

	@BeforeClass
	public static void setUp()
	{
		// gunpowder as another mod's silver ingot: recipes that prefer silver take it
		OreDictionary.registerOre("ingotSilver", Items.field_151016_H);
		// Registered before load, so the ore entry is already in place while the mod starts up.
		h = load("server");
	}

	static void checkLoaded(Host host) throws Exception
	{
		assertTrue(config);
		TreeSet<String> names = new TreeSet<String>();
		for (Field f : C9Light.class.getFields())
		{
			Object o = f.get(null);
			// Each public field is read statically and named through the item registry if it is an
			// Item or the block registry if a Block; anything else, such as
			// textureBucketMinecraft, gives null and is skipped.
			String name = o instanceof Item ? Item.field_150901_e.name((Item) o) : o instanceof Block ? Block.field_149771_c.name((Block) o) : null;
			// A block's item must be registered under the same name; if that item's class is not
			// ItemBlock itself, its class name is appended, so crate becomes
			// C9Light:crate/ItemBlockCrate.
			Item item = o instanceof Block ? Item.func_150898_a((Block) o) : null;
			if (item != null)
			{
				assertEquals(name, Item.field_150901_e.name(item));
				name += item.getClass() == ItemBlock.class ? "" : "/" + item.getClass().getSimpleName();
			}
			if (name != null)
			{
				names.add(name);
			}
		}
		// The TreeSet sorts the names, so the expected list is alphabetical; the regex prefixes
		// every word with C9Light:.
		assertEquals(("accelerator bucketHolder crate/ItemBlockCrate debugger energyDistributor flowRestraint fountain itemFilter laserAmplifier2/ItemBlockLaserAmplifier2 laserCrystal "
				+ "laserEmitter2/ItemBlockLaserEmitter2 laserMirror2 laserPrism2/ItemBlockLaserPrism2 laserSensor2 laserSplitter2 miner/ItemBlockMiner nightGoggles nightGogglesDiamond "
				+ "nightGogglesGold nightGogglesIron proxyBlock proxyConduit/ItemBlockProxyConduit screen screenEnder screenReinforced screenSmart/ItemBlockScreenSmart solarPanel thermopile "
				+ "void voidStorage").replaceAll("(\\S+)", "C9Light:$1"), String.join(" ", names));
		// Each tile entity type is created at x 101, 102 and so on at y 10 and checked by its
		// class's simple name.
		int x = 100;
		for (String t : "ItemTube ItemFilter Expulsion Suction Crate Miner SolarPanel VoidStorage BucketHolder EnergyDistributor Proxy Accelerator Thermopile LaserEmitter2 LaserSensor2 LaserMirror2 LaserPrism2 LaserSplitter2 LaserAmplifier2".split(" "))
		{
			host.run("te " + ++x + " 10 0 C9Light.TileEntity" + t);
			assertEquals("TileEntity" + t, host.world.func_147438_o(x, 10, 0).getClass().getSimpleName());
			host.world.func_147475_p(x, 10, 0);
		}
		// The three masks are joined with spaces so one string compare covers them; the last block
		// is expected to give 0.
		assertEquals("15 13 0", getTransparencyMaskForBlock(Blocks.field_150359_w, 7) + " " + getTransparencyMaskForBlock(Blocks.field_150399_cn, 9) + " "
				+ getTransparencyMaskForBlock(Blocks.field_150348_b, 0));
		// Counted relative to the value before the commands, since earlier tests may already have
		// ticked this host; "tick 2" must add exactly two.
		long ticks = HandlerPreTick.tickCount;
		String out = run(host, "player 0 64 0 0 0", "place 0 64 4 up C9Light:crate", "use 0 64 4", "tick 2",
				"craft iron_ingot water_bucket iron_ingot / piston water_bucket piston / iron_ingot redstone iron_ingot",
				"place 0 64 2 up C9Light:bucketHolder", "hold bucket", "use 0 64 2", "hold water_bucket", "use 0 64 2 north", "show 0 64 2");
		// Using the crate opens a 57-slot container, and the 3 by 3 grid of iron, water buckets,
		// pistons and redstone crafts one fountain.
		assertTrue(out, out.contains("opened ContainerCrate with 57 slots") && out.contains("crafted 1 C9Light:fountain"));
		// After the empty bucket is used the player holds one bucket, and using the water bucket
		// from the north stores 1000 of water, seen in the holder's NBT.
		assertTrue(out, out.contains("holding 1 minecraft:bucket\n") && out.contains("FluidName:\"water\",Amount:1000"));
		assertEquals(ticks + 2, HandlerPreTick.tickCount);
	}

	@Test
	public void loadsOnTheServer() throws Exception
	{
		checkLoaded(h);
		assertNull(C9Light.textureBucketMinecraft);
		// Without the counter bump from the client test, the server load must log nothing about a
		// companion.
		assertFalse(log, log.contains("companion"));
	}

	@Test
	public void crafting()
	{
		// Outputs pair with the craft lines in order, "none" meaning no recipe matched: the sixth
		// grid has gold where the fifth has gunpowder (registered as silver in setUp), the ninth
		// uses laserEmitter2:1, the tenth leaves a corner empty and the twelfth an empty centre.
		assertEquals("crafted 1 C9Light:screenSmart:8\ncrafted 1 C9Light:screenSmart\ncrafted 1 C9Light:laserPrism2\n"
				+ "crafted 1 C9Light:laserCrystal:1\ncrafted 1 C9Light:solarPanel\nnone\n"
				+ "crafted 1 C9Light:laserEmitter2:2\ncrafted 1 C9Light:miner {}\nnone\nnone\ncrafted 1 C9Light:laserSplitter2\nnone\n", run(h,
				"craft C9Light:screenSmart redstone_torch - / - - - / - - -",
				"craft - - - / - - redstone_torch / C9Light:screenSmart:8 - -",
				"craft C9Light:laserPrism2:1 dye:11 - / - - - / - - -",
				"craft redstone dye:1 redstone / dye:1 diamond dye:1 / redstone dye:1 redstone",
				"craft glass glass glass / quartz quartz quartz / redstone gunpowder redstone",
				"craft glass glass glass / quartz quartz quartz / redstone gold_ingot redstone",
				"craft iron_ingot gold_ingot iron_ingot / C9Light:laserCrystal:2 C9Light:laserCrystal:2 redstone / iron_ingot gold_ingot iron_ingot",
				"craft iron_ingot C9Light:laserEmitter2 iron_ingot / bucket diamond_pickaxe bucket / gold_ingot redstone gold_ingot",
				"craft iron_ingot C9Light:laserEmitter2:1 iron_ingot / bucket diamond_pickaxe bucket / gold_ingot redstone gold_ingot",
				"craft iron_ingot C9Light:laserEmitter2 iron_ingot / bucket diamond_pickaxe bucket / gold_ingot redstone -",
				"craft iron_ingot glass_pane iron_ingot / glass_pane gunpowder glass_pane / iron_ingot glass_pane iron_ingot",
				"craft iron_ingot glass_pane iron_ingot / glass_pane - glass_pane / iron_ingot glass_pane iron_ingot"));
		// the miner takes the pickaxe's enchantments
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// The eighth craft line's grid again, built directly so the centre pickaxe can carry an
		// enchantment tag.
		String[] n = "iron_ingot C9Light:laserEmitter2 iron_ingot bucket diamond_pickaxe bucket gold_ingot redstone gold_ingot".split(" ");
		for (int i = 0; i < 9; i++)
		{
			grid.func_70299_a(i, new ItemStack(Item.field_150901_e.get(n[i])));
		}
		NBTTagCompound e = new NBTTagCompound();
		// The entry has only an id, no level, and the expected result shows the miner's tag
		// holding this list as given.
		e.func_74777_a("id", (short) 32);
		NBTTagList ench = new NBTTagList();
		ench.func_74742_a(e);
		grid.func_70301_a(4).field_77990_d = new NBTTagCompound();
		grid.func_70301_a(4).field_77990_d.func_74782_a("ench", ench);
		assertEquals("1 C9Light:miner {ench:[{id:32s}]}", CraftingManager.func_77594_a().func_82787_a(grid, h.world).toString());
	}

	@Test
	public void debuggerTellsTheServersPlayers()
	{
		// Keeps only the numeric id from "spawned #<id> ..." for the interact command.
		String pig = h.run("spawn pig 72 64 5").replaceAll("spawned #(\\d+) .*", "$1");
		String out = run(h, "player 70 64 0 0 0", "place 70 64 5 up C9Light:crate", "hold C9Light:debugger", "sneak on", "use 70 64 5", "interact " + pig, "sneak off");
		// On the server each debugger chat line carries a "Server: " prefix before the same crate
		// output as on the client.
		assertTrue(out, out.contains("chat: Server: Block: tile.crate, Meta: 0\nchat: Server: {id:\"C9Light.TileEntityCrate\",x:70,y:64,z:5}"));
		assertTrue(out, out.contains("chat: Server: {Pos:[72.5d,64.0d,5.5d]"));
	}

	@Test
	public void nightGogglesWornGiveNightVision()
	{
		String held = run(h, "hold C9Light:nightGoggles", "tick", "entities");
		assertFalse(held, held.contains("nightVision"));
		String worn = run(h, "use", "tick", "entities");
		// Holding the goggles for a tick gives no effect; the player lists night vision only after
		// they are used.
		assertTrue(worn, worn.contains("#0 player at") && worn.contains("effect potion.nightVision"));
	}

	@Test
	public void plainBlocks()
	{
		// The water at 28 64 1 lies beside x 28, where the eighth block, the flow restraint, is
		// placed.
		run(h, "player 20 64 0 0 0", "set 28 64 1 water");
		int x = 20;
		for (String b : "fountain screen screenReinforced screenEnder screenSmart:8 void voidStorage flowRestraint".split(" "))
		{
			// Appending ":0" gives a default meta, so "void" splits to void and 0 while
			// "screenSmart:8" splits to screenSmart and 8; the dropped item check uses b
			// unchanged.
			String[] m = (b + ":0").split(":");
			String out = run(h, "place " + ++x + " 64 2 up C9Light:" + b, "break " + x + " 64 2");
			assertTrue(out, out.contains("placed C9Light:" + m[0] + " meta " + m[1]) && out.contains("item 1 C9Light:" + b + " at"));
		}
		// void storage destroys what a suction pushes in
		run(h, "place 30 64 2 up C9Light:voidStorage", "te 30 65 2 C9Light.TileEntitySuction", "spawn item diamond 5 30 65 2", "tick 3");
		// After three ticks the diamond must appear neither in the suction's NBT nor among the
		// entities.
		String out = run(h, "show 30 65 2", "entities");
		assertFalse(out, out.contains("diamond"));
		// a flow restraint stays while a fluid is beside it
		out = run(h, "set 40 64 2 water", "place 40 64 3 up C9Light:flowRestraint", "set 40 64 4 stone", "show 40 64 3", "set 40 64 2 air", "show 40 64 3");
		// The first show must find the restraint while the water is beside it, and the output must
		// end with air once the water is gone.
		assertTrue(out, out.contains("C9Light:flowRestraint meta 0 at 40 64 3\nno tile") && out.endsWith("minecraft:air meta 0 at 40 64 3\nno tile entity\n"));
	}
}
