// Stand-in for Minecraft 1.7.10: a mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityLiving(World world)
	{
		super(world);
	}

	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}
}
