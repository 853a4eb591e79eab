// Stand-in for the laptop mod's API: a request sent from the client to the server and answered back.
package com.mrcrayfish.device.api.task;

import java.util.function.BiConsumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Task
{
    private final String name;
    private BiConsumer<Object, Object> callback;
    private boolean success;

    public Task(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    /** Called on the sender with the response tag and whether the server side succeeded. */
    public void setCallback(BiConsumer<Object, Object> callback)
    {
        this.callback = callback;
    }

    public BiConsumer<Object, Object> getCallback()
    {
        return this.callback;
    }

    public void setSuccessful()
    {
        this.success = true;
    }

    public boolean isSucessful()
    {
        return this.success;
    }

    public abstract void prepareRequest(NBTTagCompound nbt);

    public abstract void processRequest(NBTTagCompound nbt, World world, EntityPlayer player);

    public abstract void prepareResponse(NBTTagCompound nbt);

    public abstract void processResponse(NBTTagCompound nbt);
}
