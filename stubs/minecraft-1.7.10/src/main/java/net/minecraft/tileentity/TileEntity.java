// Stand-in for Minecraft 1.7.10 (+ Forge): a tile entity, saved to NBT under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<?>> BY_ID = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> IDS = new HashMap<Class<?>, String>();
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	protected boolean field_145846_f;

	public static void func_145826_a(Class<?> c, String id)
	{
		BY_ID.put(id, c);
		IDS.put(c, id);
	}

	/** A new tile entity of the class registered under the tag's "id", loaded from the tag; null when the id is unknown. */
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<?> c = BY_ID.get(tag.func_74779_i("id"));
		if (c == null)
		{
			return null;
		}
		try
		{
			TileEntity te = (TileEntity) c.getDeclaredConstructor().newInstance();
			te.func_145839_a(tag);
			return te;
		}
		catch (ReflectiveOperationException e)
		{
			// A constructor that cannot be called ends in a RuntimeException here, whereas
			// Minecraft prints the error and returns null.
			throw new RuntimeException(e);
		}
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = IDS.get(getClass());
		if (id == null)
		{
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public void func_145834_a(World world)
	{
		field_145850_b = world;
	}

	/**
	 * Reads the world on every call, where Minecraft caches the metadata on first read.
	 */
	public int func_145832_p()
	{
		return field_145850_b == null ? 0 : field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public Block func_145838_q()
	{
		return field_145850_b == null ? null : field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	public void func_70296_d()
	{
	}

	public void func_145845_h()
	{
	}

	public boolean canUpdate()
	{
		return true;
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public void func_145843_s()
	{
		field_145846_f = true;
	}

	public void func_145829_t()
	{
		field_145846_f = false;
	}

	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
	}
}
