// Stand-in for Minecraft 1.7.10: the running server, known only by its players.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer
{
	private static MinecraftServer running;
	private final ServerConfigurationManager players = new ServerConfigurationManager();

	/** The new server is the running one. */
	public MinecraftServer()
	{
		running = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return running;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return players;
	}
}
