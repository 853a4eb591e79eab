// Stand-in for Minecraft 1.7.10: a screen shown over the world.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	protected Minecraft field_146297_k = Minecraft.func_71410_x();
}
