// Stand-in for Forge 1.7.10: a player that no one plays, for machines acting as players; it is in no player list and hears no chat.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

public class FakePlayer extends EntityPlayerMP
{
	public FakePlayer(WorldServer world, GameProfile profile)
	{
		super(world, profile);
	}

	public void func_145747_a(IChatComponent message)
	{
	}
}
