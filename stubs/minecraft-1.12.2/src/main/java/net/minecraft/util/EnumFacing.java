// Stand-in for Minecraft 1.12.2: the six directions with their index, horizontal index, axis and offsets.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;

public enum EnumFacing
{
    DOWN(1, -1, Axis.Y, 0, -1, 0),
    UP(0, -1, Axis.Y, 0, 1, 0),
    NORTH(3, 2, Axis.Z, 0, 0, -1),
    SOUTH(2, 0, Axis.Z, 0, 0, 1),
    WEST(5, 1, Axis.X, -1, 0, 0),
    EAST(4, 3, Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
    private final int opposite, horizontalIndex, dx, dy, dz;
    private final Axis axis;

    EnumFacing(int opposite, int horizontalIndex, Axis axis, int dx, int dy, int dz)
    {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int func_176745_a()
    {
        return this.ordinal();
    }

    public int func_176736_b()
    {
        return this.horizontalIndex;
    }

    public Axis func_176740_k()
    {
        return this.axis;
    }

    public EnumFacing func_176734_d()
    {
        return values()[this.opposite];
    }

    public int func_82601_c()
    {
        return this.dx;
    }

    public int func_96559_d()
    {
        return this.dy;
    }

    public int func_82599_e()
    {
        return this.dz;
    }

    public String func_176610_l()
    {
        return this.name().toLowerCase();
    }

    public static EnumFacing func_82600_a(int index)
    {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex)
    {
        return HORIZONTALS[Math.abs(horizontalIndex % 4)];
    }

    /** The facing of a block placed by placer: up or down when the placer stands close above or below, else toward the placer. */
    public static EnumFacing func_190914_a(BlockPos pos, EntityLivingBase placer)
    {
        if (Math.abs(placer.field_70165_t - (pos.func_177958_n() + 0.5)) < 2 && Math.abs(placer.field_70161_v - (pos.func_177952_p() + 0.5)) < 2)
        {
            double eyes = placer.field_70163_u + placer.func_70047_e();
            if (eyes - pos.func_177956_o() > 2)
                return UP;
            if (pos.func_177956_o() - eyes > 0)
                return DOWN;
        }
        return placer.func_174811_aO().func_176734_d();
    }

    @Override
    public String toString()
    {
        return this.func_176610_l();
    }

    /**
     * This Axis has only its constants, so it prints as X, Y or Z; the game's Axis prints
     * lowercase names such as x and has methods of its own.
     */
    public enum Axis
    {
        X, Y, Z
    }
}
