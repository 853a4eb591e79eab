// Stand-in for Minecraft 1.12.2: an entity with health and held items that damage hurts, dying at 0.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    private float health;
    private final ItemStack[] held = { ItemStack.field_190927_a, ItemStack.field_190927_a };

    public EntityLivingBase(World world)
    {
        super(world);
        this.health = this.func_110138_aP();
    }

    public float func_110138_aP()
    {
        return 20.0F;
    }

    public float func_110143_aJ()
    {
        return this.health;
    }

    public void func_70606_j(float health)
    {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /** Takes the damage unless dead or still resisting an earlier hit; then resists for 20 ticks. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.field_70128_L || this.field_70172_ad > 10)
            return false;
        this.field_70172_ad = 20;
        this.func_70606_j(this.health - amount);
        if (this.health <= 0)
            this.func_70106_y();
        return true;
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return this.held[hand.ordinal()];
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        this.held[hand.ordinal()] = stack;
    }
}
