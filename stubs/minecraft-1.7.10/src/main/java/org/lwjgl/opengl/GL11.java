// Stand-in for LWJGL's GL11 as Minecraft 1.7.10 ships it: GL state is not kept, so every call does nothing.
package org.lwjgl.opengl;

public final class GL11 {
	public static final int GL_TRIANGLES = 4, GL_BLEND = 3042, GL_TEXTURE_2D = 3553, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771;

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}

	public static void glBlendFunc(int src, int dst) {}
}
