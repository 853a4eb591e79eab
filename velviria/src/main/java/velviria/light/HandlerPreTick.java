package velviria.light;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class HandlerPreTick
{
	/**
	 * Server ticks started so far; counted up at the start of each server tick.
	 */
	public static long tickCount = 0;

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event)
	{
		if (event.phase == TickEvent.Phase.START)
		{
			tickCount++;
		}
	}
}
