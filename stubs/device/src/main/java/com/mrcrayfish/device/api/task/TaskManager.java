// Stand-in for the laptop mod's API: sends a task from the client to the server world and hands the answer back.
package com.mrcrayfish.device.api.task;

import com.mrcrayfish.device.core.network.task.TaskGetDevices;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

public class TaskManager
{
    private static final Map<String, Class<? extends Task>> TASKS = new HashMap<>();

    static
    {
        registerTask(TaskGetDevices.class);
    }

    public static void registerTask(Class<? extends Task> clazz)
    {
        TASKS.put(create(clazz).getName(), clazz);
    }

    /**
     * The request written by the task is read by a new task of the same registered name, which runs on
     * the server world for the player; its response and success go back to the sent task and its callback.
     */
    public static void sendTask(Task task)
    {
        Minecraft mc = Minecraft.func_71410_x();
        NBTTagCompound request = new NBTTagCompound();
        task.prepareRequest(request);
        Task received = create(TASKS.get(task.getName()));
        received.processRequest(request, mc.field_71441_e.server, mc.field_71439_g);
        NBTTagCompound response = new NBTTagCompound();
        received.prepareResponse(response);
        if (received.isSucessful())
            task.setSuccessful();
        task.processResponse(response);
        if (task.getCallback() != null)
            task.getCallback().accept(response, received.isSucessful());
    }

    private static Task create(Class<? extends Task> clazz)
    {
        try
        {
            return clazz.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
