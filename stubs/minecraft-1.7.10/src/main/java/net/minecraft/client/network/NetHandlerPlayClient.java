// Stand-in for Minecraft 1.7.10: the client's connection to the server; packets are not sent, as networking is not kept.
package net.minecraft.client.network;

import net.minecraft.network.Packet;

public class NetHandlerPlayClient {
	/** Sends a packet to the server. */
	public void func_147297_a(Packet packet) {}
}
