/*
 * Laser tile entity linked to a shield block position; while it is active, func_73660_a damages
 * the nearest entity that findEntityOnPath finds between the two block centres. If the linked
 * block is no longer a shield, the link is dropped and the laser turns off. LaserRenderer reads
 * getShieldPos, isActive and getColor, and setColor and setActive call sync() after changing their
 * field.
 */
package com.mrcrayfish.lasers.tileentity;

import com.mrcrayfish.device.tileentity.TileEntityNetworkDevice;
import com.mrcrayfish.lasers.init.ModBlocks;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class TileEntityLaser extends TileEntityNetworkDevice
{
    private boolean active = true;
    /**
     * Null means no link, so func_73660_a does nothing and no beam is drawn.
     */
    private BlockPos shieldPos;
    /**
     * Packed colour whose red, green and blue bytes tint the beam; the renderer ignores the alpha
     * byte.
     */
    private int color = Color.RED.getRGB();

    public String getDeviceName()
    {
        return "Laser";
    }

    public void setColor(int color)
    {
        this.color = color;
        this.sync();
    }

    public int getColor()
    {
        return this.color;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Each value is read only if it is stored with the expected tag type, so a missing key
        // keeps the field's current value.
        if (compound.func_150297_b("shieldPos", 4))
        {
            this.shieldPos = BlockPos.func_177969_a(compound.func_74763_f("shieldPos"));
        }
        if (compound.func_150297_b("active", 1))
        {
            this.active = compound.func_74767_n("active");
        }
        if (compound.func_150297_b("color", 3))
        {
            this.color = compound.func_74762_e("color");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Colour is not written here; only writeSyncTag includes it.
        if (this.shieldPos != null)
        {
            compound.func_74772_a("shieldPos", this.shieldPos.func_177986_g());
        }
        compound.func_74757_a("active", this.active);
        return super.func_189515_b(compound);
    }

    @Override
    public NBTTagCompound writeSyncTag()
    {
        NBTTagCompound tag = super.writeSyncTag();
        if (this.shieldPos != null)
        {
            tag.func_74772_a("shieldPos", this.shieldPos.func_177986_g());
        }
        tag.func_74757_a("active", this.active);
        tag.func_74768_a("color", this.color);
        return tag;
    }

    public void func_73660_a()
    {
        if (this.shieldPos != null)
        {
            if (!this.active)
                return;

            // A missing shield clears the link and deactivates the laser, which stops both the
            // damage and the rendering.
            if (this.field_145850_b.func_180495_p(this.shieldPos).func_177230_c() != ModBlocks.SHIELD)
            {
                this.shieldPos = null;
                this.active = false;
                return;
            }

            // The line runs between block centres: laser at 0, 64, 0 and shield at 4, 64, 0 give
            // 0.5, 64.5, 0.5 to 4.5, 64.5, 0.5.
            Vec3d source = new Vec3d(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D);
            Vec3d target = new Vec3d(this.shieldPos.func_177958_n() + 0.5D, this.shieldPos.func_177956_o() + 0.5D, this.shieldPos.func_177952_p() + 0.5D);
            Entity entity = this.findEntityOnPath(source, target);
            if (entity != null)
            {
                // Only the closest entity is hit, taking 2.0 damage on each update while it stays
                // on the line.
                entity.func_70097_a(DamageSource.field_76377_j, 2.0F);
                entity.field_70172_ad = 0;
            }
        }
    }

    /**
     * Unlimited render distance and an unlimited bounding box keep the beam drawn when the laser
     * block itself is far away or out of view.
     */
    @Override
    public double func_145833_n()
    {
        return Double.MAX_VALUE;
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 0;
    }

    public BlockPos getShieldPos()
    {
        return this.shieldPos;
    }

    public boolean isActive()
    {
        return this.active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        this.sync();
    }

    /**
     * Finds the collidable entity closest to the start whose bounding box the line from start to end crosses.
     */
    @Nullable
    protected Entity findEntityOnPath(Vec3d start, Vec3d end)
    {
        Entity entity = null;
        // Candidates come from the box whose corners are the laser and shield block centres,
        // filtered by func_70067_L; shieldPos must be non-null here.
        List<Entity> list = this.field_145850_b.func_175674_a(null, new AxisAlignedBB(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, this.shieldPos.func_177958_n() + 0.5D, this.shieldPos.func_177956_o() + 0.5D, this.shieldPos.func_177952_p() + 0.5D), candidate -> candidate.func_70067_L());
        // Zero doubles as 'nothing found yet', so after a hit at distance exactly 0 any later hit
        // replaces that entity.
        double closestDistance = 0;

        for (int i = 0; i < list.size(); ++i)
        {
            Entity hitEntity = list.get(i);
            AxisAlignedBB boundingBox = hitEntity.func_174813_aQ();
            RayTraceResult result = boundingBox.func_72327_a(start, end);

            if (result != null)
            {
                double distanceToHit = start.func_72436_e(result.field_72307_f);
                if (distanceToHit < closestDistance || closestDistance == 0)
                {
                    entity = hitEntity;
                    closestDistance = distanceToHit;
                }
            }
        }
        return entity;
    }
}
