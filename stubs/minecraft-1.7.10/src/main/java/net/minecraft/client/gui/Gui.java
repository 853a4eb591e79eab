// Stand-in for Minecraft 1.7.10: flat drawing for screens and overlays, through the Tessellator.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
	/** Fills the rectangle with an 0xAARRGGBB colour. */
	public static void func_73734_a(int left, int top, int right, int bottom, int argb) {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78384_a(argb & 0xFFFFFF, argb >>> 24);
		t.func_78377_a(left, bottom, 0);
		t.func_78377_a(right, bottom, 0);
		t.func_78377_a(right, top, 0);
		t.func_78377_a(left, top, 0);
		t.func_78381_a();
	}

	/** Draws the part u, v (in 256ths) of the bound texture at x, y. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		float f = 1F / 256F;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(x, y + height, 0, u * f, (v + height) * f);
		t.func_78374_a(x + width, y + height, 0, (u + width) * f, (v + height) * f);
		t.func_78374_a(x + width, y, 0, (u + width) * f, v * f);
		t.func_78374_a(x, y, 0, u * f, v * f);
		t.func_78381_a();
	}
}
