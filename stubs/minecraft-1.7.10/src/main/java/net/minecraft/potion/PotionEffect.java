// Stand-in for Minecraft 1.7.10: a potion effect with a duration in ticks and an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
	private final int id, amplifier;
	private int duration;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a()
	{
		return id;
	}

	public int func_76459_b()
	{
		return duration;
	}

	public int func_76458_c()
	{
		return amplifier;
	}

	/** Counts a tick down; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		return --duration > 0;
	}

	public String toString()
	{
		Potion p = Potion.field_76425_a[id];
		return (p == null ? "potion." + id : p.func_76393_a()) + (amplifier > 0 ? " x" + (amplifier + 1) : "") + ", Duration: " + duration;
	}
}
