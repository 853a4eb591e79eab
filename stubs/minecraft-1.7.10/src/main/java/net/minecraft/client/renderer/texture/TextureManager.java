// Stand-in for Minecraft 1.7.10: binds textures; binding one that is not on the classpath fails loudly.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Binds a texture; the game's own (domain minecraft, the atlases among them) come with the game and are not looked for. */
	public void func_110577_a(ResourceLocation location) {
		if (!location.func_110624_b().equals("minecraft")) require("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
	}

	/** Throws when the resource is not on the classpath. */
	public static void require(String path) {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if ((cl == null || cl.getResource(path) == null) && TextureManager.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("missing texture: " + path);
	}
}
