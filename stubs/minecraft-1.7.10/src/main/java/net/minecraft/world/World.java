// Stand-in for Minecraft 1.7.10 (+ Forge): blocks, metadata and tile entities by x, y, z (air by default), entities, time, redstone.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;

public abstract class World implements IBlockAccess
{
	private static final int[][] SIDES = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
	public final boolean field_72995_K;
	public Random field_73012_v = new Random(1);
	@SuppressWarnings("rawtypes")
	public List field_73010_i = new ArrayList();
	@SuppressWarnings("rawtypes")
	public List field_72996_f = new ArrayList();
	@SuppressWarnings("rawtypes")
	public List field_147482_g = new ArrayList();
	/** Blocks and metadata; a client world shares them with its server world. */
	private final Map<Long, Block> blocks;
	private final Map<Long, Integer> metas;
	private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
	/** Positions marked with func_147471_g whose tile entities' descriptions are yet to be sent to the client (host hook). */
	public final Map<Long, int[]> pendingUpdates = new LinkedHashMap<Long, int[]>();
	/** The client world beside this server world, or null (host hook). */
	public World client;
	public BiomeGenBase biome = BiomeGenBase.field_76772_c;
	private final GameRules rules = new GameRules();
	private long time = 1000;

	protected World(boolean remote, World share)
	{
		field_72995_K = remote;
		blocks = share == null ? new HashMap<Long, Block>() : share.blocks;
		metas = share == null ? new HashMap<Long, Integer>() : share.metas;
		if (share != null)
		{
			share.client = this;
			time = share.time;
		}
	}

	private static long key(int x, int y, int z)
	{
		return ((x & 0x3FFFFFFL) << 38) | ((y & 0xFFFL) << 26) | (z & 0x3FFFFFFL);
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	public int func_72940_L()
	{
		return 256;
	}

	/**
	 * Flags: 1 tells the neighbours, 2 sends the change to clients. A new block replacing another one breaks the old one
	 * (func_149749_a) first and gets its tile entity and func_149726_b afterwards.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (y < 0 || y >= 256)
		{
			return false;
		}
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old != block)
		{
			if (!field_72995_K)
			{
				old.func_149749_a(this, x, y, z, block, oldMeta);
			}
			if (old.hasTileEntity(oldMeta))
			{
				func_147475_p(x, y, z);
			}
		}
		if (block == Blocks.field_150350_a)
		{
			blocks.remove(k);
			metas.remove(k);
		}
		else
		{
			blocks.put(k, block);
			metas.put(k, meta & 15);
		}
		if (old != block)
		{
			if (block.hasTileEntity(meta) && func_147438_o(x, y, z) == null)
			{
				func_147455_a(x, y, z, block.createTileEntity(this, meta));
			}
			if (!field_72995_K)
			{
				block.func_149726_b(this, x, y, z);
			}
		}
		if ((flags & 2) != 0)
		{
			func_147471_g(x, y, z);
		}
		if ((flags & 1) != 0)
		{
			func_147459_d(x, y, z, block);
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		Block block = func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			return false;
		}
		metas.put(key(x, y, z), meta & 15);
		if ((flags & 2) != 0)
		{
			func_147471_g(x, y, z);
		}
		if ((flags & 1) != 0)
		{
			func_147459_d(x, y, z, block);
		}
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tiles.get(key(x, y, z));
	}

	@SuppressWarnings("unchecked")
	public void func_147455_a(int x, int y, int z, TileEntity te)
	{
		if (te == null)
		{
			func_147475_p(x, y, z);
			return;
		}
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		TileEntity old = tiles.put(key(x, y, z), te);
		if (old != null && old != te)
		{
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		te.func_145829_t();
		if (old != te)
		{
			field_147482_g.add(te);
		}
		func_147471_g(x, y, z);
	}

	public void func_147475_p(int x, int y, int z)
	{
		TileEntity te = tiles.remove(key(x, y, z));
		if (te != null)
		{
			te.func_145843_s();
			field_147482_g.remove(te);
			func_147471_g(x, y, z);
		}
	}

	/** Marks the block for sending to clients: its tile entity's description packet goes to the client copy (host hook: pendingUpdates). */
	public void func_147471_g(int x, int y, int z)
	{
		if (!field_72995_K)
		{
			pendingUpdates.put(key(x, y, z), new int[] { x, y, z });
		}
	}

	public void func_147459_d(int x, int y, int z, Block changed)
	{
		int[][] order = { SIDES[4], SIDES[5], SIDES[0], SIDES[1], SIDES[2], SIDES[3] };
		for (int[] d : order)
		{
			func_147460_e(x + d[0], y + d[1], z + d[2], changed);
		}
	}

	public void func_147460_e(int x, int y, int z, Block changed)
	{
		if (!field_72995_K)
		{
			func_147439_a(x, y, z).func_149695_a(this, x, y, z, changed);
		}
	}

	public boolean func_147477_a(int x, int y, int z, Block block)
	{
		return false;
	}

	public void func_147443_d(int id, int x, int y, int z, int progress)
	{
	}

	/** The strongest strong power going into the block at x, y, z from its six neighbours. */
	public int func_72878_l(int x, int y, int z)
	{
		int power = 0;
		for (int side = 0; side < 6; side++)
		{
			int[] d = SIDES[side];
			power = Math.max(power, func_147439_a(x + d[0], y + d[1], z + d[2]).func_149748_c(this, x + d[0], y + d[1], z + d[2], side));
		}
		return power;
	}

	/** Powered by a neighbour giving power this way, or by a full block next to it that is strongly powered. */
	public boolean func_72864_z(int x, int y, int z)
	{
		for (int side = 0; side < 6; side++)
		{
			int[] d = SIDES[side];
			int nx = x + d[0], ny = y + d[1], nz = z + d[2];
			Block n = func_147439_a(nx, ny, nz);
			if (n.func_149721_r() ? func_72878_l(nx, ny, nz) > 0 : n.func_149709_b(this, nx, ny, nz, side) > 0)
			{
				return true;
			}
		}
		return false;
	}

	public void func_72877_b(long time)
	{
		this.time = time;
	}

	/** 0 at noon (time 6000), 0.5 at midnight (time 18000). */
	public float func_72826_c(float partial)
	{
		float f = ((time % 24000) + partial) / 24000F - 0.25F;
		return f < 0 ? f + 1 : f;
	}

	public float func_72929_e(float partial)
	{
		return func_72826_c(partial) * (float) Math.PI * 2;
	}

	/** Day from time 0 to 12000 of every 24000. */
	public boolean func_72935_r()
	{
		return time % 24000 < 12000;
	}

	/** No opaque block above. */
	public boolean func_72937_j(int x, int y, int z)
	{
		for (int h = y + 1; h < 256; h++)
		{
			if (func_147439_a(x, h, z).func_149662_c())
			{
				return false;
			}
		}
		return true;
	}

	public BiomeGenBase func_72807_a(int x, int z)
	{
		return biome;
	}

	public GameRules func_82736_K()
	{
		return rules;
	}

	@SuppressWarnings("unchecked")
	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
		{
			field_73010_i.add(entity);
		}
		return true;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List func_82733_a(Class type, AxisAlignedBB box, IEntitySelector selector)
	{
		List result = new ArrayList();
		for (Object o : field_72996_f)
		{
			Entity e = (Entity) o;
			if (!e.field_70128_L && type.isInstance(e) && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e)))
			{
				result.add(e);
			}
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		return func_82733_a(type, box, null);
	}

	/**
	 * The first block face the segment from a to b meets (walked in steps of 0.01), among blocks a ray may hit (liquids
	 * only when asked for); null when none.
	 */
	public MovingObjectPosition func_147447_a(Vec3 a, Vec3 b, boolean liquids, boolean ignoreNoBox, boolean returnLast)
	{
		double dx = b.field_72450_a - a.field_72450_a, dy = b.field_72448_b - a.field_72448_b, dz = b.field_72449_c - a.field_72449_c;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01);
		Vec3 prev = a;
		for (int i = 0; i <= steps; i++)
		{
			double t = steps == 0 ? 0 : (double) i / steps;
			Vec3 p = Vec3.func_72443_a(a.field_72450_a + dx * t, a.field_72448_b + dy * t, a.field_72449_c + dz * t);
			int x = (int) Math.floor(p.field_72450_a), y = (int) Math.floor(p.field_72448_b), z = (int) Math.floor(p.field_72449_c);
			Block block = func_147439_a(x, y, z);
			if (!block.isAir(this, x, y, z) && block.func_149678_a(func_72805_g(x, y, z), liquids))
			{
				block.func_149719_a(this, x, y, z);
				AxisAlignedBB box = block.func_149633_g(this, x, y, z).func_72314_b(1e-7, 1e-7, 1e-7);
				if (box.func_72318_a(p))
				{
					int side = prev.field_72448_b < box.field_72338_b ? 0 : prev.field_72448_b > box.field_72337_e ? 1 : prev.field_72449_c < box.field_72339_c ? 2
							: prev.field_72449_c > box.field_72334_f ? 3 : prev.field_72450_a < box.field_72340_a ? 4 : prev.field_72450_a > box.field_72336_d ? 5 : 1;
					return new MovingObjectPosition(x, y, z, side, p);
				}
			}
			prev = p;
		}
		return null;
	}

	public MovingObjectPosition func_72933_a(Vec3 a, Vec3 b)
	{
		return func_147447_a(a, b, false, false, false);
	}

	/** One tick of entities, then of tile entities that update. */
	@SuppressWarnings("unchecked")
	public void func_72939_s()
	{
		for (Object o : new ArrayList<Object>(field_72996_f))
		{
			Entity e = (Entity) o;
			if (!e.field_70128_L)
			{
				e.func_70071_h_();
			}
			if (e.field_70128_L)
			{
				field_72996_f.remove(e);
				field_73010_i.remove(e);
			}
		}
		for (Object o : new ArrayList<Object>(field_147482_g))
		{
			TileEntity te = (TileEntity) o;
			if (!te.func_145837_r() && te.canUpdate())
			{
				te.func_145845_h();
			}
		}
	}

	/** A world tick: entities and tile entities, then the clock. */
	public void func_72835_b()
	{
		func_72939_s();
		time++;
		if (client != null)
		{
			client.time = time;
		}
	}
}
