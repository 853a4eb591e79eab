// Stand-in for FML 1.7.10: the GUI handler of each mod.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys handlers by the mod object itself; FML keys them by the mod's container.
 */
public class NetworkRegistry
{
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<Object, IGuiHandler> handlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		handlers.put(mod, handler);
	}

	public IGuiHandler handler(Object mod)
	{
		return handlers.get(mod);
	}
}
