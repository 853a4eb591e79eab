// Stand-in for the laptop mod: lists the network devices of one class that the laptop's network reaches.
package com.mrcrayfish.device.core.network.task;

import com.mrcrayfish.device.api.task.Task;
import com.mrcrayfish.device.core.network.NetworkDevice;
import com.mrcrayfish.device.tileentity.TileEntityNetworkDevice;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TaskGetDevices extends Task
{
    private BlockPos laptopPos;
    private Class<? extends TileEntityNetworkDevice> targetClass;
    private NBTTagList devices;

    public TaskGetDevices()
    {
        super("get_network_devices");
    }

    public TaskGetDevices(BlockPos laptopPos, Class<? extends TileEntityNetworkDevice> targetClass)
    {
        this();
        this.laptopPos = laptopPos;
        this.targetClass = targetClass;
    }

    @Override
    public void prepareRequest(NBTTagCompound nbt)
    {
        nbt.func_74772_a("devicePos", this.laptopPos.func_177986_g());
        nbt.func_74778_a("targetClass", this.targetClass.getName());
    }

    /** Every network device of the class in the world counts as on the laptop's network. */
    @Override
    public void processRequest(NBTTagCompound nbt, World world, EntityPlayer player)
    {
        // devicePos goes unread here, while the laptop mod's task uses it to find the laptop's
        // router.
        Class<?> targetClass;
        try
        {
            targetClass = Class.forName(nbt.func_74779_i("targetClass"));
        }
        catch (ClassNotFoundException e)
        {
            return;
        }
        this.devices = new NBTTagList();
        for (TileEntity tileEntity : world.field_147482_g)
        {
            if (targetClass.isInstance(tileEntity))
                this.devices.func_74742_a(new NetworkDevice(((TileEntityNetworkDevice) tileEntity).getDeviceName(), tileEntity.func_174877_v()).toTag());
        }
        this.setSuccessful();
    }

    @Override
    public void prepareResponse(NBTTagCompound nbt)
    {
        if (this.isSucessful())
            nbt.func_74782_a("network_devices", this.devices);
    }

    @Override
    public void processResponse(NBTTagCompound nbt) {}
}
