// Stand-in for FML 1.7.10: an event bus calling the @SubscribeEvent methods of registered objects by event class.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	/** Handlers marked @SideOnly for the other side are left out, as FML strips them there. */
	public void register(Object target)
	{
		for (Method m : target.getClass().getMethods())
		{
			SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
			SideOnly side = m.getAnnotation(SideOnly.class);
			if (s != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])
					&& (side == null || side.value() == FMLCommonHandler.instance().getSide()))
			{
				listeners.add(new Object[] { target, m, s });
			}
		}
		Collections.sort(listeners, new Comparator<Object[]>()
		{
			public int compare(Object[] a, Object[] b)
			{
				return ((SubscribeEvent) a[2]).priority().compareTo(((SubscribeEvent) b[2]).priority());
			}
		});
	}

	/** Returns whether the event ended up cancelled. */
	public boolean post(Event event)
	{
		for (Object[] l : new ArrayList<Object[]>(listeners))
		{
			Method m = (Method) l[1];
			if (m.getParameterTypes()[0].isInstance(event) && (!event.isCanceled() || ((SubscribeEvent) l[2]).receiveCanceled()))
			{
				try
				{
					m.invoke(l[0], event);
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
		}
		return event.isCanceled();
	}
}
