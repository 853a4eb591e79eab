// Stand-in for FML 1.7.10: the client's handles.
package cpw.mods.fml.client;

import net.minecraft.client.network.NetHandlerPlayClient;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	private final NetHandlerPlayClient playHandler = new NetHandlerPlayClient();

	public static FMLClientHandler instance() { return INSTANCE; }

	public NetHandlerPlayClient getClientPlayHandler() { return playHandler; }
}
