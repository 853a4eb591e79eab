/*
 * Starts the mod on a client-side host after bumping the shared counter, then checks the same
 * registrations as the server test plus client-only pieces: tile entity renderers, block render
 * IDs, the two render handlers and the debugger's chat and break output. The host built in setUp
 * is shared by both tests, so world changes from one stay in place for the other. Commands run in
 * order through LoadingServerTest.run, which joins each command's output with a newline.
 */
package velviria.light;

import static org.junit.Assert.*;
import static velviria.light.LoadingServerTest.run;

import host.Host;
import velviria.Shared;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadingClientTest
{
	/**
	 * Built once before the tests; each test works at its own coordinates (around x 60 and x 50)
	 * so their blocks do not meet.
	 */
	static Host h;

	@BeforeClass
	public static void setUp()
	{
		Shared.incCounter(); // a companion loaded first
		// load deletes the config, captures standard error into LoadingServerTest.log and sets
		// LoadingServerTest.config; the counter bump must come first, since this test expects the
		// companion log line that the server test expects absent.
		h = LoadingServerTest.load("client");
	}

	@Test
	public void loadsOnTheClient() throws Exception
	{
		// Reuses the server checks, which read the static log and config fields left by the most
		// recent load call.
		LoadingServerTest.checkLoaded(h);
		assertTrue(LoadingServerTest.log, LoadingServerTest.log.contains("[C9Light] Found companion!"));
		assertNotNull(C9Light.textureBucketMinecraft);
		for (String n : "ItemTube Suction BucketHolder LaserEmitter2 LaserMirror2 LaserPrism2 LaserSplitter2 LaserAmplifier2".split(" "))
		{
			// Each listed tile entity class must map in the dispatcher's table to a renderer whose
			// name adds the same suffix, e.g. TileEntityLaserMirror2 to
			// RendererTileEntityLaserMirror2.
			assertEquals("RendererTileEntity" + n, TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(Class.forName("velviria.light.tileentity.TileEntity" + n)).getClass().getSimpleName());
		}
		Set<Integer> ids = new HashSet<Integer>();
		for (String n : "ItemTube ItemFilter SolarPanel Void EnergyDistributor ProxyConduit BucketHolder LaserEmitter2 LaserMirror2 LaserPrism2 LaserSplitter2 LaserAmplifier2".split(" "))
		{
			ids.add(Class.forName("velviria.light.client.RendererBlock" + n).getField("renderID").getInt(null));
		}
		// Twelve renderers are listed, so a set of size 12 means no two share a render ID, and
		// none may be 0.
		assertTrue(ids.toString(), ids.size() == 12 && !ids.contains(0));
		// both handlers: void overlay, triangle on an accelerator side
		String out = run(h, "player 60 64 0 0 0", "set 60 65 0 C9Light:void", "render 60 65 0", "set 60 65 0 air", "place 60 65 3 up C9Light:accelerator", "player 58 64 3 270 0",
				"render 60 65 3");
		// The accelerator is viewed by a player two blocks to its west facing yaw 270, and its
		// west face must get a triangle.
		assertTrue(out, out.contains("overlay: 4 vertices") && out.contains("highlight west: 3 vertices"));
	}

	@Test
	public void debugger()
	{
		String out = run(h, "set 50 60 5 stone", "player 50 64 0 0 45", "hold C9Light:debugger", "use", "entities");
		// The same entity line is expected again at the end, after the player command is repeated.
		assertTrue(out, out.contains("#0 player at 50.5 61.1 5.5"));
		out = run(h, "place 50 64 8 up C9Light:crate", "hold C9Light:debugger", "sneak on", "use 50 64 8", "break 50 64 8", "show 50 64 8");
		// Sneak-using the debugger on the crate prints block name and metadata, then the tile
		// entity's NBT, as two chat lines.
		assertTrue(out, out.contains("chat: Block: tile.crate, Meta: 0\nchat: {id:\"C9Light.TileEntityCrate\",x:50,y:64,z:8}"));
		// The output must end with the show result: the crate is gone and left no tile entity.
		assertTrue(out, out.contains("stopped breaking") && out.endsWith("minecraft:air meta 0 at 50 64 8\nno tile entity\n"));
		// Each spawn line reads "spawned #<id> ..."; the regex keeps only the id, so id[0] is the
		// pig and id[1] the zombie.
		String[] id = run(h, "spawn pig 50 64 12", "spawn zombie 52 64 12").replaceAll("spawned #(\\d+) .*", "$1").split("\n");
		out = run(h, "attack " + id[0], "interact " + id[1], "sneak off", "player 50 64 0 0 45", "interact " + id[1], "entities");
		// Attacking the pig with the debugger leaves it at health 10.0, and interacting with the
		// zombie prints its NBT starting with Pos.
		assertTrue(out, out.contains("pig at 50.5 64.0 12.5 health 10.0 dead: not hurt") && out.contains("chat: {Pos:[52.5d,64.0d,12.5d]"));
		assertTrue(out, out.contains("#0 player at 50.5 61.1 5.5"));
	}
}
