package velviria.light;

import static org.junit.Assert.*;

import host.Host;

import java.io.File;

import org.junit.Test;

/** The laser devices on one server; each test on its own layer (Y), beams run south from Z 1. */
public class LasersTest
{
	private static final Host h = new Host("server", new File("target/classes"));

	private static String run(String... lines)
	{
		StringBuilder sb = new StringBuilder();
		for (String line : lines)
		{
			sb.append(h.run(line)).append('\n');
		}
		return sb.toString();
	}

	/** The player behind Z 1 looking south places the device ITEM at X Y Z. */
	private static void place(int x, int y, int z, String item)
	{
		assertTrue(run("player " + x + " " + y + " 0 0 0", "place " + x + " " + y + " " + z + " up C9Light:" + item).contains("placed"));
	}

	private static String show(int x, int y, int z)
	{
		return h.run("show " + x + " " + y + " " + z);
	}

	@Test
	public void emitterBeamStopsAtSolidBlocksAndFollowsThem()
	{
		place(0, 64, 1, "laserEmitter2");
		run("set 0 64 3 glass", "set 0 64 6 stone", "tick");
		assertTrue(show(0, 64, 1).contains("L0:0.0f"));
		run("set 0 63 1 redstone_block", "tick");
		assertTrue(show(0, 64, 1).contains("L0:4.501f"));
		run("set 0 64 6 air", "tick");
		assertTrue(show(0, 64, 1).contains("L0:60.001f"));
		run("set 0 64 2 stone", "tick");
		assertTrue(show(0, 64, 1).contains("L0:0.501f"));
		// a red beam goes through red stained glass, not through green
		place(2, 64, 1, "laserEmitter2:1");
		run("set 2 63 1 redstone_block", "set 2 64 3 stained_glass:14", "set 2 64 5 stained_glass:13", "tick");
		assertTrue(show(2, 64, 1).contains("L1:3.501f"));
	}

	@Test
	public void channelZeroHurtsBurnsBlindsAndBreaksSoftBlocks()
	{
		place(0, 70, 1, "laserEmitter2");
		place(2, 70, 1, "laserEmitter2:2");
		String spawned = run("set 0 69 1 redstone_block", "set 2 69 1 redstone_block", "spawn zombie 0 70 4", "spawn zombie 2 70 4", "tick 2", "entities");
		assertTrue(spawned, spawned.contains("zombie at 0.5 70.0 4.5 health 18.0 burning"));
		assertTrue(spawned, spawned.contains("zombie at 2.5 70.0 4.5 health 20.0\n"));
		// eyes in a green beam, looking at the emitter
		place(4, 70, 1, "laserEmitter2:2");
		String blinded = run("set 4 71 1 redstone_block", "player 4 69 4 180 0", "tick", "entities");
		assertTrue(blinded, blinded.contains("player at 4.5 69.0 4.5 health 20.0 effect potion.blindness"));
		// stone (hardness 1.5) goes after 50 ticks per hardness, obsidian never
		place(6, 70, 1, "laserEmitter2");
		run("set 6 69 1 redstone_block", "set 6 70 3 stone", "set 6 70 5 obsidian", "tick 74");
		assertTrue(show(6, 70, 3).startsWith("minecraft:stone"));
		run("tick 2");
		assertTrue(show(6, 70, 3).startsWith("minecraft:air"));
		run("tick 300");
		assertTrue(show(6, 70, 5).startsWith("minecraft:obsidian"));
		// nor unbreakable bedrock, at the end of a long beam
		place(8, 70, 1, "laserEmitter2");
		run("set 8 69 1 redstone_block", "set 8 70 30 bedrock", "tick 3000");
		assertTrue(show(8, 70, 30).startsWith("minecraft:bedrock"));
	}

	@Test
	public void relaysTurnSplitSortBoostAndSense()
	{
		// a mirror placed looking south turns a south beam west into a sensor, which powers the emitter beside it
		place(0, 76, 1, "laserEmitter2:1");
		place(0, 76, 5, "laserMirror2");
		place(-3, 76, 5, "laserSensor2");
		place(-3, 76, 6, "laserEmitter2:3");
		run("set 0 75 1 redstone_block", "tick 3");
		assertTrue(show(-3, 76, 5).contains("lit:32"));
		assertTrue(show(-3, 76, 6).contains("L3:60.001f"));
		run("set 0 76 3 stone", "tick 3");
		assertTrue(show(-3, 76, 5).contains("lit:0"));
		// splitter: straight on and west; black prism: red straight on; plain prism: red turned
		place(0, 80, 1, "laserEmitter2:1");
		place(0, 80, 5, "laserSplitter2");
		place(0, 80, 9, "laserPrism2:2");
		place(0, 80, 13, "laserPrism2:1");
		run("set 0 79 1 redstone_block", "tick 5");
		String splitter = show(0, 80, 5), black = show(0, 80, 9), plain = show(0, 80, 13);
		assertTrue(splitter.contains("laser3:{M0:0.0f,M1:56.001f") && splitter.contains("laser4:{M0:0.0f,M1:56.001f"));
		assertTrue(black.contains("laser3:{M0:0.0f,M1:52.001f") && !black.contains("laser4:{M0:0.0f,M1:52"));
		assertTrue(plain.contains("laser4:{M0:0.0f,M1:48.001f") && !plain.contains("laser3:{M0:0.0f,M1:48"));
		// amplifiers restore the reach of their own colour only, while powered
		place(0, 84, 1, "laserEmitter2:1");
		place(0, 84, 5, "laserAmplifier2:2");
		place(0, 84, 9, "laserAmplifier2:1");
		run("set 0 83 1 redstone_block", "set 0 83 5 redstone_block", "tick 4");
		assertTrue(show(0, 84, 9).contains("laser3:{M0:0.0f,M1:52.001f"));
		run("set 0 83 9 redstone_block", "tick 2");
		assertTrue(show(0, 84, 9).contains("laser3:{M0:0.0f,M1:60.001f"));
	}
}
