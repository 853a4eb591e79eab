// Stand-in for Minecraft 1.12.2: an immutable 3D vector.
package net.minecraft.util.math;

public class Vec3d
{
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_72436_e(Vec3d other)
    {
        double dx = other.field_72450_a - this.field_72450_a, dy = other.field_72448_b - this.field_72448_b, dz = other.field_72449_c - this.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString()
    {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}
