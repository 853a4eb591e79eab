/*
 * Renders blocks and tile entities on a client host and matches the vertex listings it prints. It
 * covers beam geometry for the emitter and mirror, a textured draw for each listed block, the
 * rotation of the solar panel top, and the bucket holder's bucket. A tube run also shows the
 * chest's items on the server tile but not in its client copy.
 */
package velviria.light;

import static org.junit.Assert.*;

import host.Host;

import java.io.File;

import org.junit.Test;
import velviria.light.block.BlockSolarPanel;

/** Drawing on the client; the player stays at 0.5 64 0.5, so tile entity vertices are relative to it. */
public class DrawingClientTest
{
	private static final Host h = new Host("client", new File("target/classes"));

	private static String run(String... lines)
	{
		StringBuilder sb = new StringBuilder();
		for (String line : lines)
		{
			sb.append(h.run(line)).append('\n');
		}
		return sb.toString();
	}

	@Test
	public void litBeamIsDrawnFromTheCentreAlongTheFrontToItsLength()
	{
		// While unpowered, the emitter draws no vertices.
		run("player 0 64 0 0 0", "place 0 64 1 up C9Light:laserEmitter2:1", "set 0 64 4 stone", "tick");
		assertTrue(h.run("render 0 64 1").contains("RendererTileEntityLaserEmitter2: 0 vertices"));
		String lit = run("set 0 63 1 redstone_block", "tick", "show 0 64 1", "render 0 64 1");
		// The reach of 2.501 is the stone face at z 4 less the emitter centre at 1.5, which is
		// 2.5, plus 0.001.
		assertTrue(lit, lit.contains("client copy") && lit.contains("L1:2.501f"));
		// beam box from z 1 (the centre, 1.5, less the player's 0.5) to 1 + 2.501, then the tip around its end
		assertTrue(lit.contains("RendererTileEntityLaserEmitter2: 48 vertices\nmode 7 vertex -0.1 0.4 1 color 255 0 0 31\nmode 7 vertex 0.1 0.4 1 color 255 0 0 31\nmode 7 vertex 0.1 0.4 3.501 color 255 0 0 31"));
		// The tip reaches 0.2 past the beam end at 3.501, which gives 3.701.
		assertTrue(lit.contains("vertex 0.2 0.7 3.701 color 255 0 0 31"));
		// a mirror sends it west into a sensor: a blue beam to the sensor's centre, no tip
		String relay = run("player 3 64 0 0 0", "place 3 64 1 up C9Light:laserEmitter2:3", "place 3 64 5 up C9Light:laserMirror2",
				"place 0 64 5 up C9Light:laserSensor2", "set 3 63 1 redstone_block", "player 0 64 0 0 0", "tick 3", "render 3 64 5");
		// The beam spans x 0 to 3: the sensor centre at 0.5 and the mirror centre at 3.5, each
		// less the player's 0.5.
		assertTrue(relay, relay.contains("RendererTileEntityLaserMirror2: 24 vertices\nmode 7 vertex 0 0.4 4.9 color 0 0 255 31\nmode 7 vertex 3 0.4 4.9"));
	}

	@Test
	public void everyBlockDrawsWithItsTextures()
	{
		String[] blocks = { "fountain", "itemFilter", "screen", "screenReinforced", "screenEnder", "screenSmart", "crate", "miner", "solarPanel", "flowRestraint", "void",
				"voidStorage", "bucketHolder", "energyDistributor", "proxyBlock", "proxyConduit", "accelerator", "thermopile", "laserEmitter2", "laserSensor2", "laserMirror2",
				"laserPrism2", "laserSplitter2", "laserAmplifier2" };
		for (int i = 0; i < blocks.length; i++)
		{
			// Each block gets its own column i*2 at y 90, leaving a gap between neighbours. The
			// pattern requires a nonzero vertex count on the first line and no error anywhere.
			h.run("set " + i * 2 + " 90 5 C9Light:" + blocks[i]);
			String drawn = h.run("render " + i * 2 + " 90 5");
			assertTrue(drawn, drawn.matches("(?s)block C9Light:" + blocks[i] + " render type \\d+: [1-9]\\d* vertices\n.*") && !drawn.contains("error"));
		}
	}

	@Test
	public void solarPanelTopFollowsItsNeighbours()
	{
		String top = "vertex 1 80.375 6 color 255 255 255 255 uv ";
		assertTrue(run("set 0 80 5 C9Light:solarPanel", "render 0 80 5").contains(top + "1 1"));
		// one panel east: a quarter turn
		assertTrue(run("set 1 80 5 C9Light:solarPanel", "render 0 80 5").contains(top + "0 1"));
		// With panels only north and south and the east one removed, the top texture resolves to
		// solarPanelTop_5.
		run("set 0 80 4 C9Light:solarPanel", "set 0 80 6 C9Light:solarPanel", "set 1 80 5 air");
		assertEquals("c9light:solarPanelTop_5", ((BlockSolarPanel) C9Light.solarPanel).getTopTextureData(h.clientWorld, 0, 80, 5).func_76340_b().toString());
	}

	@Test
	public void tubeCopyLeavesTheDeliveryToTheServer()
	{
		String out = run("te 90 64 60 C9Light.TileEntityItemTube", "te 91 64 60 C9Light.TileEntityItemTube", "set 92 64 60 chest", "te 90 65 60 C9Light.TileEntitySuction",
				"spawn item iron_ingot 5 90 65 60", "tick 300", "show 92 64 60");
		// After 300 ticks the five ingots are listed on the server's chest, while the client copy
		// stays empty.
		assertTrue(out, out.contains("tile entity {id:\"Chest\",x:92,y:64,z:60,Items:[{id:257s,Count:5b") && out.contains("client copy {id:\"Chest\",x:92,y:64,z:60,Items:[]}"));
	}

	@Test
	public void bucketHolderShowsItsBucket()
	{
		// An empty holder draws no vertices.
		assertTrue(run("set 0 70 2 C9Light:bucketHolder", "render 0 70 2").contains("RendererTileEntityBucketHolder: 0 vertices"));
		// the bucket's five sides and the water's top at its brim
		String full = run("player 0 70 0 0 0", "hold water_bucket", "use 0 70 2 north", "render 0 70 2");
		// Twenty-four vertices are six quads of four each: five bucket sides plus the water top.
		assertTrue(full, full.contains("RendererTileEntityBucketHolder: 24 vertices") && full.contains("vertex -0.19 0.74 1.81"));
	}
}
