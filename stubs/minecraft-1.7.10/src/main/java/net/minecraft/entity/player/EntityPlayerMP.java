// Stand-in for Minecraft 1.7.10: a player on the server.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(WorldServer world, GameProfile profile)
	{
		super(world, profile);
	}
}
