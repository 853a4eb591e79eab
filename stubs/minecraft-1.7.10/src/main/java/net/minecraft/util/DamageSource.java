// Stand-in for Minecraft 1.7.10: a kind of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
	public final String field_76373_n;

	public DamageSource(String type)
	{
		field_76373_n = type;
	}

	/** Armour is not modelled here. */
	public DamageSource func_76348_h()
	{
		return this;
	}

	public static DamageSource func_76365_a(Entity player)
	{
		return new DamageSource("player");
	}
}
