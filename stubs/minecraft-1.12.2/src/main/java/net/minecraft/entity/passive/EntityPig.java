// Stand-in for Minecraft 1.12.2: a pig (0.9 x 0.9, 10 health).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPig extends EntityLivingBase
{
    public EntityPig(World world)
    {
        super(world);
        this.field_70130_N = 0.9F;
        this.field_70131_O = 0.9F;
    }

    /**
     * Fixed here; Minecraft reads its max-health attribute.
     */
    @Override
    public float func_110138_aP()
    {
        return 10.0F;
    }
}
