// Stand-in for the laptop mod: turns X/Z block coordinates given for EAST into those of another horizontal facing.
package com.mrcrayfish.device.util;

import net.minecraft.util.EnumFacing;

public class CollisionHelper
{
    /**
     * Returns {x1, z1, x2, z2} turned about the block's centre: EAST is unturned, SOUTH a quarter turn
     * clockwise seen from above, WEST a half turn, NORTH three quarters. The side at X 0 thus ends up on
     * the side opposite the facing.
     */
    public static double[] fixRotation(EnumFacing facing, double x1, double z1, double x2, double z2)
    {
        switch (facing)
        {
            case SOUTH:
                return new double[] { 1 - z1, x1, 1 - z2, x2 };
            case WEST:
                return new double[] { 1 - x1, 1 - z1, 1 - x2, 1 - z2 };
            case NORTH:
                return new double[] { z1, 1 - x1, z2, 1 - x2 };
            default:
                return new double[] { x1, z1, x2, z2 };
        }
    }
}
