// Stand-in for the laptop mod: a box in block units, given for the EAST facing and rotated for the others.
package com.mrcrayfish.device.object;

import com.mrcrayfish.device.util.CollisionHelper;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

public class Bounds
{
    private final double x1, y1, z1, x2, y2, z2;

    public Bounds(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }

    public AxisAlignedBB toAABB()
    {
        return new AxisAlignedBB(this.x1, this.y1, this.z1, this.x2, this.y2, this.z2);
    }

    /** The box for each horizontal facing, indexed by its horizontal index. */
    public AxisAlignedBB[] getRotatedBounds()
    {
        AxisAlignedBB[] boxes = new AxisAlignedBB[4];
        for (EnumFacing facing : EnumFacing.values())
        {
            if (facing.func_176736_b() == -1)
                continue;
            double[] r = CollisionHelper.fixRotation(facing, this.x1, this.z1, this.x2, this.z2);
            boxes[facing.func_176736_b()] = new AxisAlignedBB(r[0], this.y1, r[1], r[2], this.y2, r[3]);
        }
        return boxes;
    }
}
