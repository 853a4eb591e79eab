// Stand-in for Minecraft 1.7.10: the server's world.
package net.minecraft.world;

public class WorldServer extends World
{
	public WorldServer()
	{
		super(false, null);
	}

	public void func_147487_a(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
	{
	}
}
