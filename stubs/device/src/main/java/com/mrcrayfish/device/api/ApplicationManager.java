// Stand-in for the laptop mod's API: the applications laptops can open, by id.
package com.mrcrayfish.device.api;

import com.mrcrayfish.device.api.app.Application;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ApplicationManager
{
    private static final Map<String, Class<? extends Application>> APPLICATIONS = new HashMap<>();

    public static void registerApplication(ResourceLocation id, Class<? extends Application> clazz)
    {
        APPLICATIONS.put(id.toString(), clazz);
    }

    public static Class<? extends Application> getApplication(String id)
    {
        return APPLICATIONS.get(id);
    }
}
