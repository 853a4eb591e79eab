// Stand-in for Minecraft 1.7.10: a zombie.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityZombie extends EntityLiving
{
	public EntityZombie(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.8F);
		func_70606_j(20.0F);
	}

	/**
	 * This is a fixed value here, while the game reads the max health attribute.
	 */
	public float func_110138_aP()
	{
		return 20.0F;
	}
}
