// Stand-in for Forge 1.7.10: posted on the Forge bus before each part of the in-game overlay is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	/** The part drawn; ALL = the whole overlay. */
	public enum ElementType { ALL }

	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	/** Before the part is drawn. */
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ScaledResolution resolution, ElementType type) { super(resolution, type); }
	}
}
