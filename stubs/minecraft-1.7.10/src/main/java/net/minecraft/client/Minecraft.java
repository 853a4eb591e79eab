// Stand-in for Minecraft 1.7.10: the client, with its world, its player, its screen size and its textures.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/** The world drawn. */
	public WorldClient field_71441_e;
	/** The player. */
	public EntityPlayer field_71439_g;
	/** The screen's width and height. */
	public int field_71443_c = 854, field_71440_d = 480;
	private final TextureManager textureManager = new TextureManager();
	public final TextureMap textureMapBlocks = new TextureMap(0, "textures/blocks"), textureMapItems = new TextureMap(1, "textures/items");

	public static Minecraft func_71410_x() { return instance; }

	/** The texture manager. */
	public TextureManager func_110434_K() { return textureManager; }
}
