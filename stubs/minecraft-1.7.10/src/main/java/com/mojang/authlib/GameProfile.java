// Stand-in for Mojang's authlib: a player's identity.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
	public GameProfile(UUID id, String name)
	{
	}
}
