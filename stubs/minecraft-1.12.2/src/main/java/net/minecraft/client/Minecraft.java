// Stand-in for Minecraft 1.12.2: the client, reduced to its world, player, renderer and textures (set up by the stand-in host).
package net.minecraft.client;

import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public final EntityRenderer field_71460_t = new EntityRenderer();
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    public TextureManager func_110434_K()
    {
        return this.textureManager;
    }
}
