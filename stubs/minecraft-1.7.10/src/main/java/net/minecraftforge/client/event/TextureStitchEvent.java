// Stand-in for Forge 1.7.10: posted on the Forge bus around the registering of a texture map's icons.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.texture.TextureMap;

public class TextureStitchEvent extends Event {
	public final TextureMap map;

	public TextureStitchEvent(TextureMap map) { this.map = map; }

	/** Before the icons are registered. */
	public static class Pre extends TextureStitchEvent {
		public Pre(TextureMap map) { super(map); }
	}
}
