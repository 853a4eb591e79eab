// Stand-in for Minecraft 1.12.2: a zombie (0.6 x 1.95, 20 health).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityZombie extends EntityLivingBase
{
    public EntityZombie(World world)
    {
        super(world);
        this.field_70131_O = 1.95F;
    }
}
