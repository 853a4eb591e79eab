// Stand-in for the laptop mod: the laptop screen, which runs one application on the laptop at a position.
package com.mrcrayfish.device.core;

import com.mrcrayfish.device.api.app.Application;

import net.minecraft.util.math.BlockPos;

public class Laptop
{
    private static BlockPos pos;

    /** The laptop the running application is on. */
    public static BlockPos getPos()
    {
        return pos;
    }

    /** Starts the application on the laptop at pos: init(), then its current layout is shown. */
    public static Application open(Class<? extends Application> clazz, BlockPos pos) throws ReflectiveOperationException
    {
        Laptop.pos = pos;
        Application app = clazz.getDeclaredConstructor().newInstance();
        app.init();
        app.getCurrentLayout().show();
        return app;
    }
}
