// Stand-in for Forge 1.12.2: calls the @SubscribeEvent methods whose parameter (and type argument, for generic events) fits a posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<>();

    /** A class registers its static listeners, an object its instance listeners. */
    public void register(Object target)
    {
        // Registering a target twice adds its listeners twice; Forge's bus ignores a repeat.
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                this.listeners.add(new Object[] { isClass ? null : target, method });
    }

    public boolean post(Event event)
    {
        for (Object[] listener : new ArrayList<>(this.listeners))
        {
            Method method = (Method) listener[1];
            Type type = method.getGenericParameterTypes()[0];
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            if (event instanceof GenericEvent && type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] != ((GenericEvent<?>) event).getGenericType())
                continue;
            try
            {
                method.invoke(listener[0], event);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        // Always false, with no cancelation; Forge returns whether a cancelable event was
        // canceled.
        return false;
    }
}
