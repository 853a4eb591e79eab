// Stand-in for Minecraft 1.7.10: the client's world; it shares blocks and metadata with the server world and keeps its own tile entity copies.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
	public WorldClient(World server)
	{
		super(true, server);
	}
}
