// Stand-in for Minecraft 1.12.2: binding a texture fails loudly when assets/<domain>/<path> is not on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public void func_110577_a(ResourceLocation location)
    {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(path) == null)
            throw new IllegalStateException("missing texture " + location + " (" + path + " is not on the classpath)");
    }
}
