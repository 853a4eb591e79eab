// Stand-in for Minecraft 1.12.2: where a ray met a box, and on which side.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public final Vec3d field_72307_f;
    public final EnumFacing field_178784_b;

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit)
    {
        this.field_72307_f = hitVec;
        this.field_178784_b = sideHit;
    }
}
