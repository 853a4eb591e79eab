// Stand-in for Minecraft 1.7.10: a pig.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving
{
	public EntityPig(World world)
	{
		super(world);
		func_70105_a(0.9F, 0.9F);
		func_70606_j(10.0F);
	}

	/**
	 * This is a fixed value here, while the game reads the max health attribute.
	 */
	public float func_110138_aP()
	{
		return 10.0F;
	}
}
