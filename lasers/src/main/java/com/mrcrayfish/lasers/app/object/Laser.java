package com.mrcrayfish.lasers.app.object;

import net.minecraft.util.math.BlockPos;

/**
 * A laser on the laptop's network, as listed by the lasers app. It shows as its name.
 */
public class Laser
{
    private String name;
    private BlockPos pos;
    private boolean active;

    public Laser(String name, BlockPos pos, boolean active)
    {
        this.name = name;
        this.pos = pos;
        this.active = active;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public boolean isActive()
    {
        return this.active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
