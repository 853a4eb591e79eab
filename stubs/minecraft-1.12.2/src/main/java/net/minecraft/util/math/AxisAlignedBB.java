// Stand-in for Minecraft 1.12.2: an axis-aligned box, with offset, intersection and the segment/box intercept.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos)
    {
        return this.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** True when the two boxes overlap by more than a touching face. */
    public boolean func_72326_a(AxisAlignedBB o)
    {
        return this.field_72340_a < o.field_72336_d && this.field_72336_d > o.field_72340_a && this.field_72338_b < o.field_72337_e && this.field_72337_e > o.field_72338_b && this.field_72339_c < o.field_72334_f && this.field_72334_f > o.field_72339_c;
    }

    /** The point nearest to start where the segment start-end crosses a face of this box, or null. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end)
    {
        double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
        double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
        double[] min = { this.field_72340_a, this.field_72338_b, this.field_72339_c };
        double[] max = { this.field_72336_d, this.field_72337_e, this.field_72334_f };
        EnumFacing[][] sides = { { EnumFacing.WEST, EnumFacing.EAST }, { EnumFacing.DOWN, EnumFacing.UP }, { EnumFacing.NORTH, EnumFacing.SOUTH } };
        Vec3d best = null;
        EnumFacing bestSide = null;
        for (int axis = 0; axis < 3; axis++)
        {
            // Only an exactly parallel segment skips the axis; the game skips a plane when the
            // squared component is below a small threshold, so nearly parallel segments may hit
            // here but not in the game.
            if (d[axis] == 0)
                continue;
            for (int side = 0; side < 2; side++)
            {
                double t = ((side == 0 ? min : max)[axis] - s[axis]) / d[axis];
                if (t < 0 || t > 1)
                    continue;
                double[] p = { s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t };
                boolean inside = true;
                for (int other = 0; other < 3; other++)
                    inside &= other == axis || (p[other] >= min[other] && p[other] <= max[other]);
                Vec3d hit = new Vec3d(p[0], p[1], p[2]);
                if (inside && (best == null || start.func_72436_e(hit) < start.func_72436_e(best)))
                {
                    best = hit;
                    bestSide = sides[axis][side];
                }
            }
        }
        return best == null ? null : new RayTraceResult(best, bestSide);
    }

    @Override
    public String toString()
    {
        return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
    }
}
