// Stand-in for Minecraft 1.7.10: a client's block use sent to the server.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class C08PacketPlayerBlockPlacement extends Packet
{
	public final int x, y, z, side;
	public final ItemStack stack;
	public final float hitX, hitY, hitZ;

	public C08PacketPlayerBlockPlacement(int x, int y, int z, int side, ItemStack stack, float hitX, float hitY, float hitZ)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		// Keeps the stack itself, where Minecraft's packet stores a copy.
		this.stack = stack;
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}
}
