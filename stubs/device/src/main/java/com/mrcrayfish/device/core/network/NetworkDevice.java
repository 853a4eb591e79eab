// Stand-in for the laptop mod: a device on a laptop's network, by name and position.
package com.mrcrayfish.device.core.network;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class NetworkDevice
{
    private final String name;
    private final BlockPos pos;

    public NetworkDevice(String name, BlockPos pos)
    {
        this.name = name;
        this.pos = pos;
    }

    public String getName()
    {
        return this.name;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public NBTTagCompound toTag()
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("name", this.name);
        tag.func_74772_a("pos", this.pos.func_177986_g());
        return tag;
    }

    public static NetworkDevice fromTag(NBTTagCompound tag)
    {
        return new NetworkDevice(tag.func_74779_i("name"), BlockPos.func_177969_a(tag.func_74763_f("pos")));
    }
}
