// Stand-in for the laptop mod: the tile entity of a ticking device on a network; sync() updates its client copy.
package com.mrcrayfish.device.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public abstract class TileEntityNetworkDevice extends TileEntity implements ITickable
{
    public abstract String getDeviceName();

    /** Sends writeSyncTag() to the client copy, which reads it with func_145839_a. */
    public void sync()
    {
        this.field_145850_b.sendToClient(this.field_174879_c, this.writeSyncTag());
    }

    public NBTTagCompound writeSyncTag()
    {
        return new NBTTagCompound();
    }
}
