// Stand-in for Minecraft 1.12.2: an immutable block position, with the game's long packing (26 bits X, 12 bits Y, 26 bits Z).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
    private final int x, y, z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n()
    {
        return this.x;
    }

    public int func_177956_o()
    {
        return this.y;
    }

    public int func_177952_p()
    {
        return this.z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz)
    {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public BlockPos func_177972_a(EnumFacing facing)
    {
        return this.func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    public long func_177986_g()
    {
        return ((long) this.x & 0x3FFFFFFL) << 38 | ((long) this.y & 0xFFFL) << 26 | (long) this.z & 0x3FFFFFFL;
    }

    public static BlockPos func_177969_a(long packed)
    {
        return new BlockPos((int) (packed >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof BlockPos && ((BlockPos) o).x == this.x && ((BlockPos) o).y == this.y && ((BlockPos) o).z == this.z;
    }

    @Override
    public int hashCode()
    {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString()
    {
        // Gives "x y z"; the game's BlockPos prints in the form BlockPos{x=1, y=2, z=3}.
        return this.x + " " + this.y + " " + this.z;
    }
}
