// Stand-in host for Minecraft 1.7.10: loads a mod as FML does, then runs one player's commands on a server world (and, on the client side, a client world).
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Commands are read from standard input in main, one per line; run splits each on whitespace, and
 * dispatch picks the case by the first word. Most cases report through print into out. After a
 * command that did not throw, sync passes the tile entities the server marked over to the client
 * world. Each run, even one ending in an error line, then appends and clears the player's chat
 * lines, and lists the slots of a container that became open during the command. The constructor
 * sets FML's side, adds the player to the world and to a new MinecraftServer, stitches block and
 * item textures on the client side and syncs once before the first command.
 */
public class Host
{
	private static final String[] FACES = { "down", "up", "north", "south", "west", "east" };
	private static final int[][] OFFSETS = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
	public final boolean client;
	public final WorldServer world;
	/** The client world on the client side, else null. */
	public final WorldClient clientWorld;
	public final EntityPlayerMP player;
	private final List<String> out = new ArrayList<String>();

	public Host(String side, File modClasses)
	{
		if (!side.equals("client") && !side.equals("server"))
		{
			throw new IllegalArgumentException("side must be client or server: " + side);
		}
		client = side.equals("client");
		FMLCommonHandler.instance().side = client ? Side.CLIENT : Side.SERVER;
		Blocks.field_150350_a.getClass(); // the game's blocks and items are registered first
		Items.field_151133_ar.getClass();
		world = new WorldServer();
		player = new EntityPlayerMP(world, new GameProfile(UUID.fromString("00000000-0000-0000-0000-000000000001"), "Player"));
		player.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(player);
		new MinecraftServer().func_71203_ab().field_72404_b.add(player);
		clientWorld = client ? new WorldClient(world) : null;
		if (client)
		{
			Minecraft.func_71410_x().field_71441_e = clientWorld;
			Minecraft.func_71410_x().field_71439_g = player;
		}
		try
		{
			load(modClasses);
		}
		catch (Exception e)
		{
			throw new IllegalStateException("could not load the mod in " + modClasses, e);
		}
		if (client)
		{
			Minecraft.func_71410_x().textureMapBlocks.stitch(Block.field_149771_c.all());
			Minecraft.func_71410_x().textureMapItems.stitch(Item.field_150901_e.all());
		}
		sync();
	}

	/** Constructs the @Mod class, fills its instance and sided proxy fields and runs preInit, init and postInit. */
	private void load(File modClasses) throws Exception
	{
		List<Class<?>> classes = new ArrayList<Class<?>>();
		try (Stream<Path> files = Files.walk(modClasses.toPath()))
		{
			for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
			{
				String name = modClasses.toPath().relativize(p).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class"));
		String modId = modClass.getAnnotation(Mod.class).modid();
		GameRegistry.activeModId = modId;
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Class<?> c : classes)
		{
			for (Field f : c.getDeclaredFields())
			{
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (proxy != null)
				{
					f.setAccessible(true);
					f.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
				}
				if (c == modClass && f.isAnnotationPresent(Mod.Instance.class))
				{
					f.setAccessible(true);
					f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
				}
			}
		}
		lifecycle(mod, new FMLPreInitializationEvent(new File(modClasses.getAbsoluteFile().getParentFile(), "run/config"), modId));
		lifecycle(mod, new FMLInitializationEvent());
		lifecycle(mod, new FMLPostInitializationEvent());
		GameRegistry.activeModId = "minecraft";
	}

	private void lifecycle(Object mod, Object event) throws Exception
	{
		for (Method m : mod.getClass().getDeclaredMethods())
		{
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
			{
				m.setAccessible(true);
				m.invoke(mod, event);
			}
		}
	}

	/** Runs one command and returns what it printed, with the chat lines the player got and the GUI it opened. */
	public String run(String line)
	{
		out.clear();
		String[] t = line.trim().split("\\s+");
		Container before = player.field_71070_bA;
		try
		{
			dispatch(t);
			sync();
		}
		catch (IllegalArgumentException e)
		{
			out.add("error: " + e.getMessage());
		}
		catch (RuntimeException e)
		{
			out.add("error: " + e);
		}
		finally
		{
			player.aim = null;
		}
		for (String chat : player.chat)
		{
			print("chat: %s", chat);
		}
		player.chat.clear();
		if (player.field_71070_bA != null && player.field_71070_bA != before)
		{
			showContainer();
		}
		return String.join("\n", out);
	}

	private void dispatch(String[] t)
	{
		switch (t[0])
		{
			case "player":
				args(t, 4, 6);
				if (t.length == 6)
				{
					player.field_70177_z = (float) num(t[4]);
					player.field_70125_A = (float) num(t[5]);
				}
				player.func_70107_b(coord(t[1]), num(t[2]), coord(t[3]));
				print("player at %s %s %s yaw %s pitch %s, looking %s", player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A,
						new String[] { "south", "west", "north", "east" }[(int) Math.floor(player.field_70177_z * 4 / 360 + 0.5) & 3]);
				break;
			case "hold":
				args(t, 2, 3);
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack(t[1], t.length == 3 ? (int) num(t[2]) : 1));
				print("holding %s", heldStr());
				break;
			case "sneak":
				args(t, 2, 2);
				player.func_70095_a(t[1].equals("on"));
				print("sneaking %s", player.func_70093_af() ? "on" : "off");
				break;
			case "set":
			{
				args(t, 5, 5);
				String[] name = splitMeta(t[4]);
				int[] p = pos(t, 1);
				world.func_147465_d(p[0], p[1], p[2], block(name[0]), Integer.parseInt(name[1]), 3);
				print("set %s to %s", str(p), blockAt(p));
				break;
			}
			case "te":
			{
				args(t, 5, 5);
				int[] p = pos(t, 1);
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("id", t[4]);
				tag.func_74768_a("x", p[0]);
				tag.func_74768_a("y", p[1]);
				tag.func_74768_a("z", p[2]);
				TileEntity te = TileEntity.func_145827_c(tag);
				if (te == null)
				{
					throw new IllegalArgumentException("unknown tile entity id " + t[4]);
				}
				try
				{
					// A saved world holds every field: a new one's state, not the 0 a bare tag gives each missing field.
					te = te.getClass().getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
				world.func_147455_a(p[0], p[1], p[2], te);
				print("tile entity %s at %s", t[4], str(p));
				break;
			}
			case "place":
			{
				args(t, 5, 6);
				if (t.length == 6)
				{
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack(t[5], 1));
				}
				int[] p = pos(t, 1);
				int face = face(t[4]);
				int[] behind = { p[0] - OFFSETS[face][0], p[1] - OFFSETS[face][1], p[2] - OFFSETS[face][2] };
				// A click needs a block to hit: with air behind, the click goes to X Y Z itself, as on a replaceable block.
				int[] clicked = block(behind).isReplaceable(world, behind[0], behind[1], behind[2]) ? p : behind;
				String before = blockAt(p);
				boolean result = useItemOn(clicked, face);
				if (!blockAt(p).equals(before))
				{
					print("placed %s at %s", blockAt(p), str(p));
				}
				else
				{
					print("nothing placed at %s (%s); holding %s", str(p), result, heldStr());
				}
				break;
			}
			case "use":
				if (t.length == 1)
				{
					if (held() == null)
					{
						throw new IllegalArgumentException("nothing held");
					}
					print("used %s in the air; holding %s", held().func_77973_b(), useInAir());
					break;
				}
				args(t, 4, 5);
				use(pos(t, 1), t.length == 5 ? face(t[4]) : 1);
				break;
			case "hit":
			{
				args(t, 4, 4);
				int[] p = pos(t, 1);
				String state = blockAt(p);
				block(p).func_149699_a(world, p[0], p[1], p[2], player);
				print("hit %s at %s", state, str(p));
				break;
			}
			case "break":
				args(t, 4, 4);
				breakBlock(pos(t, 1));
				break;
			case "attack":
			{
				args(t, 2, 2);
				Entity e = entity(t[1]);
				float health = e instanceof EntityLivingBase ? ((EntityLivingBase) e).func_110143_aJ() : 0;
				player.func_71059_n(e);
				boolean hurt = e instanceof EntityLivingBase && ((EntityLivingBase) e).func_110143_aJ() < health;
				print("attacked %s: %s", describe(e), hurt ? "hurt" : "not hurt");
				break;
			}
			case "interact":
			{
				args(t, 2, 2);
				Entity e = entity(t[1]);
				print("interacted with %s: %s; holding %s", describe(e), player.func_70998_m(e) ? "used" : "nothing happened", heldStr());
				break;
			}
			case "spawn":
				spawn(t);
				break;
			case "tick":
			{
				args(t, 1, 2);
				int n = t.length == 2 ? (int) num(t[1]) : 1;
				for (int i = 0; i < n; i++)
				{
					tick();
				}
				print("ticked %d", n);
				break;
			}
			case "reload":
			{
				args(t, 1, 1);
				List<?> tiles = new ArrayList<Object>(world.field_147482_g);
				for (Object o : tiles)
				{
					TileEntity te = (TileEntity) o;
					NBTTagCompound tag = new NBTTagCompound();
					te.func_145841_b(tag);
					world.func_147455_a(te.field_145851_c, te.field_145848_d, te.field_145849_e, TileEntity.func_145827_c(tag));
				}
				if (client)
				{
					for (Object o : new ArrayList<Object>(clientWorld.field_147482_g))
					{
						TileEntity te = (TileEntity) o;
						clientWorld.func_147475_p(te.field_145851_c, te.field_145848_d, te.field_145849_e);
					}
				}
				print("reloaded %d tile entities", tiles.size());
				break;
			}
			case "show":
			{
				args(t, 4, 4);
				int[] p = pos(t, 1);
				TileEntity te = world.func_147438_o(p[0], p[1], p[2]);
				print("%s at %s", blockAt(p), str(p));
				print(te == null ? "no tile entity" : "tile entity " + save(te));
				TileEntity copy = client ? clientWorld.func_147438_o(p[0], p[1], p[2]) : null;
				if (copy != null)
				{
					print("client copy %s", save(copy));
				}
				break;
			}
			case "entities":
				args(t, 1, 1);
				for (Object e : world.field_72996_f)
				{
					print(describe((Entity) e));
				}
				break;
			case "craft":
				craft(String.join(" ", Arrays.copyOfRange(t, 1, t.length)).split("/"));
				break;
			case "render":
				args(t, 4, 4);
				if (!client)
				{
					throw new IllegalArgumentException("render is client side only");
				}
				render(pos(t, 1));
				break;
			default:
				throw new IllegalArgumentException("unknown command " + t[0]);
		}
	}

	/** One server tick: the tick events around the world's entities, tile entities and clock; then the client receives and ticks. */
	public void tick()
	{
		// The game also posts a WorldTickEvent before and after each world's own tick, inside the
		// server tick events. None is posted here, so handlers of that event never run.
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		world.func_72835_b();
		FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		sync();
		if (client)
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			clientWorld.func_72939_s();
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/**
	 * Sends what the server marked (func_147471_g) to the client: the client copy of each marked tile entity is made or dropped to
	 * match the server, and gets the server tile entity's description packet (onDataPacket).
	 */
	public void sync()
	{
		List<int[]> marked = new ArrayList<int[]>(world.pendingUpdates.values());
		world.pendingUpdates.clear();
		if (!client)
		{
			return;
		}
		for (int[] p : marked)
		{
			TileEntity te = world.func_147438_o(p[0], p[1], p[2]), copy = clientWorld.func_147438_o(p[0], p[1], p[2]);
			if (te == null)
			{
				clientWorld.func_147475_p(p[0], p[1], p[2]);
				continue;
			}
			if (copy == null || copy.getClass() != te.getClass())
			{
				try
				{
					copy = te.getClass().getDeclaredConstructor().newInstance();
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
				clientWorld.func_147455_a(p[0], p[1], p[2], copy);
			}
			Packet packet = te.func_145844_m();
			if (packet instanceof S35PacketUpdateTileEntity)
			{
				copy.onDataPacket(new NetworkManager(), (S35PacketUpdateTileEntity) packet);
			}
		}
	}

	/** A right-click on a block in the game's order: the item's onItemUseFirst, the block (unless sneaking with an item), the item's use on the block, else its use in the air. */
	private void use(int[] p, int face)
	{
		String state = blockAt(p);
		float[] hit = hit(face);
		player.aim = new MovingObjectPosition(p[0], p[1], p[2], face, Vec3.func_72443_a(p[0] + hit[0], p[1] + hit[1], p[2] + hit[2]));
		ItemStack held = held();
		// The game's right click first posts Forge's PlayerInteractEvent, and a sneaking player
		// holding an item still reaches the block when the item's doesSneakBypassUse allows it.
		// Neither is done here, so sneaking with any item skips the block.
		if (held != null && held.func_77973_b().onItemUseFirst(held, player, world, p[0], p[1], p[2], face, hit[0], hit[1], hit[2]))
		{
			clearEmptyHeld();
			print("used %s on %s at %s: the item took the click; holding %s", held.func_77973_b(), state, str(p), heldStr());
		}
		else if ((!player.func_70093_af() || held == null) && block(p).func_149727_a(world, p[0], p[1], p[2], player, face, hit[0], hit[1], hit[2]))
		{
			print("used %s at %s: the block took the click; holding %s", state, str(p), heldStr());
		}
		else if (held != null && held.func_77943_a(player, world, p[0], p[1], p[2], face, hit[0], hit[1], hit[2]))
		{
			clearEmptyHeld();
			print("used %s on %s at %s: the item took the click; holding %s", held.func_77973_b(), state, str(p), heldStr());
		}
		else if (held != null)
		{
			print("used %s on %s at %s: used in the air; holding %s", held.func_77973_b(), state, str(p), useInAir());
		}
		else
		{
			print("used %s at %s: nothing happened", state, str(p));
		}
	}

	/** The held item's use on the clicked block (onItemUseFirst, then func_77648_a). */
	private boolean useItemOn(int[] p, int face)
	{
		ItemStack held = held();
		if (held == null)
		{
			throw new IllegalArgumentException("nothing held");
		}
		float[] hit = hit(face);
		boolean result = held.func_77973_b().onItemUseFirst(held, player, world, p[0], p[1], p[2], face, hit[0], hit[1], hit[2])
				|| held.func_77943_a(player, world, p[0], p[1], p[2], face, hit[0], hit[1], hit[2]);
		clearEmptyHeld();
		return result;
	}

	/** The held item's func_77659_a; its result becomes the held stack. */
	private String useInAir()
	{
		ItemStack result = held().func_77957_a(world, player);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
		clearEmptyHeld();
		return heldStr();
	}

	private void clearEmptyHeld()
	{
		if (held() != null && held().field_77994_a <= 0)
		{
			player.func_71028_bD();
		}
	}

	/** The player breaks the block as the game does: the held item may stop it, then onBlockHarvested, removedByPlayer, harvestBlock (drops). */
	private void breakBlock(int[] p)
	{
		Block block = block(p);
		int meta = world.func_72805_g(p[0], p[1], p[2]);
		if (block.isAir(world, p[0], p[1], p[2]))
		{
			throw new IllegalArgumentException("nothing to break at " + str(p));
		}
		String state = blockAt(p);
		ItemStack held = held();
		// The game posts Forge's BlockEvent.BreakEvent before onBlockStartBreak. After the break
		// it tells the held stack of the destroyed block, which wears tools, and drops the block's
		// experience. None of this happens here, so a held tool keeps its damage and no experience
		// appears among the dropped entities.
		if (held != null && held.func_77973_b().onBlockStartBreak(held, p[0], p[1], p[2], player))
		{
			print("%s stopped breaking %s at %s", held.func_77973_b(), state, str(p));
			return;
		}
		int entities = world.field_72996_f.size();
		boolean harvest = block.canHarvestBlock(player, meta);
		block.func_149681_a(world, p[0], p[1], p[2], meta, player);
		boolean removed = block.removedByPlayer(world, player, p[0], p[1], p[2], harvest);
		if (removed)
		{
			block.func_149664_b(world, p[0], p[1], p[2], meta);
		}
		if (removed && harvest)
		{
			block.func_149636_a(world, player, p[0], p[1], p[2], meta);
		}
		print("broke %s at %s", state, str(p));
		for (Object e : world.field_72996_f.subList(entities, world.field_72996_f.size()))
		{
			print("dropped %s", describe((Entity) e));
		}
	}

	/** spawn zombie|pig X Y Z, or spawn item ITEM [COUNT] X Y Z. */
	private void spawn(String[] t)
	{
		boolean item = t.length > 1 && t[1].equals("item");
		args(t, item ? 6 : 5, item ? 7 : 5);
		int n = t.length;
		Entity e;
		if (item)
		{
			e = new EntityItem(world, 0, 0, 0, stack(t[2], n == 7 ? (int) num(t[3]) : 1));
		}
		else if (t[1].equals("zombie"))
		{
			e = new EntityZombie(world);
		}
		else if (t[1].equals("pig"))
		{
			e = new EntityPig(world);
		}
		else
		{
			throw new IllegalArgumentException("unknown kind " + t[1] + " (zombie, pig, item)");
		}
		e.func_70107_b(coord(t[n - 3]), num(t[n - 2]), coord(t[n - 1]));
		world.func_72838_d(e);
		print("spawned %s", describe(e));
	}

	/** The container the player just opened, with its non-empty slots (and, on the client side, the screen). */
	private void showContainer()
	{
		Container c = player.field_71070_bA;
		print("opened %s with %d slots%s", c.getClass().getSimpleName(), c.field_75151_b.size(), player.screen == null ? "" : ", screen " + player.screen.getClass().getSimpleName());
		for (Object o : c.field_75151_b)
		{
			Slot s = (Slot) o;
			if (s.func_75211_c() != null)
			{
				print("slot %d: %s", s.field_75222_d, s.func_75211_c());
			}
		}
	}

	/** craft A B C / D E F / G H I: the result of the first recipe matching the grid ("-" an empty slot), or none. */
	private void craft(String[] rows)
	{
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int y = 0; y < 3; y++)
		{
			String[] cells = y < rows.length ? rows[y].trim().split("\\s+") : new String[0];
			if (rows.length != 3 || cells.length != 3)
			{
				throw new IllegalArgumentException("craft needs three rows of three: craft A B C / D E F / G H I");
			}
			for (int x = 0; x < 3; x++)
			{
				grid.func_70299_a(x + 3 * y, cells[x].equals("-") ? null : stack(cells[x], 1));
			}
		}
		ItemStack result = CraftingManager.func_77594_a().func_82787_a(grid, world);
		print(result == null ? "none" : "crafted " + result);
	}

	/**
	 * Draws the block at p as the client does: its render type's handler with a RenderBlocks, then the client copy's tile entity
	 * renderer; then the block highlight when the player looks at p, and the screen overlay. Prints the vertices each drew:
	 * the block's in world coordinates, the tile entity renderer's and the highlight's relative to the player's position, as the game gives them.
	 */
	private void render(int[] p)
	{
		Tessellator t = Tessellator.field_78398_a;
		t.takeDrawn();
		Block block = clientWorld.func_147439_a(p[0], p[1], p[2]);
		draw("block " + block + " render type " + block.func_149645_b(), true, () ->
		{
			t.func_78382_b();
			new RenderBlocks(clientWorld).func_147805_b(block, p[0], p[1], p[2]);
			t.func_78381_a();
		});
		TileEntity te = clientWorld.func_147438_o(p[0], p[1], p[2]);
		TileEntitySpecialRenderer r = TileEntityRendererDispatcher.field_147556_a.func_147547_b(te);
		if (r != null)
		{
			// The game reaches a tile entity renderer only when the tile entity is within its
			// getMaxRenderDistanceSquared and passes shouldRenderInPass. Here the renderer is
			// called at any distance.
			draw("tile entity " + r.getClass().getSimpleName(), true, () -> r.func_147500_a(te, p[0] - player.field_70165_t, p[1] - player.field_70163_u, p[2] - player.field_70161_v, 0F));
		}
		MovingObjectPosition aim = player.func_70614_a(5, 0F);
		if (aim != null && aim.field_72311_b == p[0] && aim.field_72312_c == p[1] && aim.field_72309_d == p[2])
		{
			// In the game, the selection box outline is drawn after this event unless a handler
			// cancels it. Here only the event is posted, so the only vertices listed are those a
			// handler draws.
			draw("highlight " + FACES[aim.field_72310_e], false, () -> MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(player, aim)));
		}
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		// The game's overlay posts this Pre event and then draws the vanilla HUD and the matching
		// Post event unless cancelled. Here only the Pre event is posted, so only what its
		// handlers draw appears.
		draw("overlay", false, () -> MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(res, RenderGameOverlayEvent.ElementType.ALL)));
	}

	/** Runs a drawing and prints what it drew (nothing when it drew nothing, unless always), then the error it failed with. */
	private void draw(String what, boolean always, Runnable drawing)
	{
		String error = null;
		try
		{
			drawing.run();
		}
		catch (RuntimeException e)
		{
			error = "error: " + e.getMessage();
		}
		List<String> vertices = Tessellator.field_78398_a.takeDrawn();
		if (always || !vertices.isEmpty() || error != null)
		{
			print("%s: %d vertices", what, vertices.size());
			out.addAll(vertices);
		}
		if (error != null)
		{
			out.add(error);
		}
	}

	private void print(String format, Object... args)
	{
		out.add(String.format(format, args));
	}

	private ItemStack held()
	{
		return player.field_71071_by.func_70448_g();
	}

	private String heldStr()
	{
		return held() == null ? "nothing" : held().toString();
	}

	private Block block(int[] p)
	{
		return world.func_147439_a(p[0], p[1], p[2]);
	}

	private String blockAt(int[] p)
	{
		return block(p) + " meta " + world.func_72805_g(p[0], p[1], p[2]);
	}

	private static String save(TileEntity te)
	{
		NBTTagCompound tag = new NBTTagCompound();
		te.func_145841_b(tag);
		return tag.toString();
	}

	private Entity entity(String number)
	{
		for (Object e : world.field_72996_f)
		{
			if (String.valueOf(((Entity) e).func_145782_y()).equals(number))
			{
				return (Entity) e;
			}
		}
		throw new IllegalArgumentException("no entity " + number);
	}

	/** A registry name; "minecraft:" may be left out and case does not matter. */
	private static <T> T find(net.minecraft.util.RegistryNamespaced<T> registry, String name, String kind)
	{
		T found = registry.get(name);
		for (T o : registry.all())
		{
			if (found == null && (registry.name(o).equalsIgnoreCase(name) || registry.name(o).equalsIgnoreCase("minecraft:" + name)))
			{
				found = o;
			}
		}
		if (found == null)
		{
			throw new IllegalArgumentException("unknown " + kind + " " + name);
		}
		return found;
	}

	private static Block block(String name)
	{
		return find(Block.field_149771_c, name, "block");
	}

	/** ITEM[:META] as a stack. */
	private static ItemStack stack(String name, int count)
	{
		String[] n = splitMeta(name);
		return new ItemStack(find(Item.field_150901_e, n[0], "item"), count, Integer.parseInt(n[1]));
	}

	private static String[] splitMeta(String name)
	{
		String[] parts = name.split(":");
		boolean meta = parts.length > 1 && parts[parts.length - 1].matches("\\d+");
		return new String[] { meta ? name.substring(0, name.lastIndexOf(':')) : name, meta ? parts[parts.length - 1] : "0" };
	}

	private static String describe(Entity e)
	{
		String kind = e instanceof EntityPlayer ? "player" : e.getClass().getSimpleName().replace("Entity", "").toLowerCase();
		String what = e instanceof EntityItem ? kind + " " + ((EntityItem) e).func_92059_d() : kind;
		StringBuilder sb = new StringBuilder("#" + e.func_145782_y() + " " + what + " at " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v);
		if (e instanceof EntityLivingBase)
		{
			sb.append(" health ").append(((EntityLivingBase) e).func_110143_aJ());
		}
		if (e.func_70027_ad())
		{
			sb.append(" burning");
		}
		if (e instanceof EntityLivingBase)
		{
			for (PotionEffect effect : ((EntityLivingBase) e).func_70651_bq())
			{
				sb.append(" effect ").append(effect);
			}
		}
		return sb.append(e.field_70128_L ? " dead" : "").toString();
	}

	/** Where a click on the middle of face lands, in block units. */
	private static float[] hit(int face)
	{
		return new float[] { 0.5F + 0.5F * OFFSETS[face][0], 0.5F + 0.5F * OFFSETS[face][1], 0.5F + 0.5F * OFFSETS[face][2] };
	}

	private static void args(String[] t, int min, int max)
	{
		if (t.length < min || t.length > max)
		{
			throw new IllegalArgumentException("wrong number of arguments for " + t[0]);
		}
	}

	private static int[] pos(String[] t, int i)
	{
		return new int[] { (int) Math.floor(num(t[i])), (int) Math.floor(num(t[i + 1])), (int) Math.floor(num(t[i + 2])) };
	}

	private static String str(int[] p)
	{
		return p[0] + " " + p[1] + " " + p[2];
	}

	private static int face(String name)
	{
		for (int i = 0; i < FACES.length; i++)
		{
			if (FACES[i].equals(name))
			{
				return i;
			}
		}
		throw new IllegalArgumentException("unknown face " + name + " (down up north south west east)");
	}

	private static double num(String s)
	{
		try
		{
			return Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			throw new IllegalArgumentException("not a number: " + s);
		}
	}

	/** A whole number is a block, whose centre is meant; a decimal is taken as it is. */
	private static double coord(String s)
	{
		return s.contains(".") ? num(s) : num(s) + 0.5;
	}

	public static void main(String[] args) throws Exception
	{
		Host host = new Host(args[0], new File(args[1]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			if (!line.trim().isEmpty())
			{
				System.out.println(host.run(line));
			}
		}
	}
}
