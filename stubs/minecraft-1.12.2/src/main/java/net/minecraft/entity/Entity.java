// Stand-in for Minecraft 1.12.2: something in the world with a position, look direction and box (width x height, standing on its position).
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70128_L;
    /** Ticks left during which new damage is ignored (while above half of 20). */
    public int field_70172_ad;
    private int entityId;
    private boolean sneaking;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    public int func_145782_y()
    {
        return this.entityId;
    }

    public void func_145769_d(int id)
    {
        this.entityId = id;
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public AxisAlignedBB func_174813_aQ()
    {
        double half = this.field_70130_N / 2.0;
        return new AxisAlignedBB(this.field_70165_t - half, this.field_70163_u, this.field_70161_v - half, this.field_70165_t + half, this.field_70163_u + this.field_70131_O, this.field_70161_v + half);
    }

    public float func_70047_e()
    {
        return this.field_70131_O * 0.85F;
    }

    /** The horizontal facing the entity looks toward: yaw 0 south, 90 west, 180 north, 270 east. */
    public EnumFacing func_174811_aO()
    {
        return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0 / 360.0 + 0.5) & 3);
    }

    public boolean func_70093_af()
    {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    public boolean func_70067_L()
    {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    /** Right-click by a player; true when the entity used it. */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        return false;
    }

    public void func_70071_h_()
    {
        if (this.field_70172_ad > 0)
            --this.field_70172_ad;
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }
}
