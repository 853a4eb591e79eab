// Stand-in for Minecraft 1.7.10: an entity with a position, a box and fire (no physics: entities stay where they are put).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The game's writeToNBT also stores motion, air, fall distance, on-ground state, dimension and the
 * UUID, but this stub's writes only Pos, Rotation and Fire.
 */
public abstract class Entity
{
	private static int nextId;
	private final int id = nextId++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E, field_70128_L;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_70173_aa;
	protected int fire;
	private boolean sneaking;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public int func_145782_y()
	{
		return id;
	}

	protected void func_70105_a(float width, float height)
	{
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2;
		field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public boolean func_70089_S()
	{
		return !field_70128_L;
	}

	public float func_70047_e()
	{
		return 0;
	}

	/** Yaw 0 looks south (+z), 90 west; pitch 90 looks down. */
	public Vec3 func_70040_Z()
	{
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70093_af()
	{
		return sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public void func_70015_d(int seconds)
	{
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return fire > 0;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** Right-clicked by a player; true when that did something. */
	public boolean func_130002_c(net.minecraft.entity.player.EntityPlayer player)
	{
		return false;
	}

	/** A tick: burning hurts once a second. */
	public void func_70071_h_()
	{
		field_70173_aa++;
		// The game's tick also puts the fire out in water and lights it in lava, but this stub
		// only counts it down.
		if (fire > 0)
		{
			if (fire % 20 == 0)
			{
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			}
			fire--;
		}
	}

	public void func_70109_d(NBTTagCompound tag)
	{
		NBTTagList pos = new NBTTagList();
		pos.func_74742_a(new NBTTagDouble(field_70165_t));
		pos.func_74742_a(new NBTTagDouble(field_70163_u));
		pos.func_74742_a(new NBTTagDouble(field_70161_v));
		tag.func_74782_a("Pos", pos);
		NBTTagList rotation = new NBTTagList();
		rotation.func_74742_a(new NBTTagFloat(field_70177_z));
		rotation.func_74742_a(new NBTTagFloat(field_70125_A));
		tag.func_74782_a("Rotation", rotation);
		tag.func_74777_a("Fire", (short) fire);
		func_70014_b(tag);
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
