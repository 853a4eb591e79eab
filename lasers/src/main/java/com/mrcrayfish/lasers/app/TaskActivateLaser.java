/*
 * Carries a laser on/off request from the laptop app to the server. prepareRequest packs the
 * position and the wanted state. processRequest applies that state to the TileEntityLaser at the
 * position if the world check passes. prepareResponse returns the resulting state only on success.
 */
package com.mrcrayfish.lasers.app;

import com.mrcrayfish.device.api.task.Task;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TaskActivateLaser extends Task
{
    private BlockPos pos;
    private boolean active;

    /**
     * Both constructors use the name "activate_laser". This one leaves pos null, so prepareRequest
     * needs the two-argument form.
     */
    public TaskActivateLaser() 
    {
        super("activate_laser");
    }

    public TaskActivateLaser(BlockPos pos, boolean active) 
    {
        this();
        this.pos = pos;
        this.active = active;
    }

    @Override
    public void prepareRequest(NBTTagCompound nbt) 
    {
        nbt.func_74772_a("pos", this.pos.func_177986_g());
        nbt.func_74757_a("active", this.active);
    }

    @Override
    public void processRequest(NBTTagCompound nbt, World world, EntityPlayer player) 
    {
        // The position travels as one long made by func_177986_g and is rebuilt here with
        // func_177969_a, so both ends must use that pair.
        BlockPos pos = BlockPos.func_177969_a(nbt.func_74763_f("pos"));
        // Returns without calling setSuccessful when func_175667_e rejects the position, so the
        // response then carries no active flag.
        if(!world.func_175667_e(pos))
        {
            return;
        }
        TileEntity tileEntity = world.func_175625_s(pos);
        if(tileEntity instanceof TileEntityLaser) 
        {
            TileEntityLaser tileEntityLaser = (TileEntityLaser) tileEntity;
            tileEntityLaser.setActive(nbt.func_74767_n("active"));
            // Reads isActive back instead of echoing the request, so the response reports the
            // state the tile entity actually kept.
            this.active = tileEntityLaser.isActive();
            this.setSuccessful();
        }
    }

    @Override
    public void prepareResponse(NBTTagCompound nbt) 
    {
        if(this.isSucessful())
        {
            nbt.func_74757_a("active", this.active);
        }
    }

    @Override
    public void processResponse(NBTTagCompound nbt) {}
}
