// Stand-in for FML 1.12.2: binds special renderers to tile entity classes.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
    private static final Map<Class<?>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer)
    {
        RENDERERS.put(type, renderer);
    }

    /** The renderer bound to the class or its nearest superclass, or null. */
    public static TileEntitySpecialRenderer<?> getRenderer(Class<?> type)
    {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
            if (RENDERERS.containsKey(c))
                return RENDERERS.get(c);
        return null;
    }
}
