// Stand-in for the laptop mod's API: an application shown on a laptop, one layout at a time.
package com.mrcrayfish.device.api.app;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Application
{
    private Layout currentLayout;

    public abstract void init();

    public abstract void load(NBTTagCompound tagCompound);

    public abstract void save(NBTTagCompound tagCompound);

    public void setCurrentLayout(Layout layout)
    {
        this.currentLayout = layout;
    }

    public Layout getCurrentLayout()
    {
        return this.currentLayout;
    }
}
