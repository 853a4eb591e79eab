// Stand-in for Minecraft 1.7.10: the vertex batcher; it records each drawn vertex with its colour instead of sending it to the screen.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	/** The one instance. */
	public static final Tessellator field_78398_a = new Tessellator();
	/** Every vertex drawn so far, one line each: GL mode, position, colour r g b a, then texture u v and brightness when the batch set them. */
	public final List<String> drawn = new ArrayList<String>();
	private final List<String> batch = new ArrayList<String>();
	private boolean drawing, hasTexture, hasBrightness;
	private int mode, r = 255, g = 255, b = 255, a = 255, brightness;
	private double u, v;

	/** Starts a batch of quads. */
	public void func_78382_b() { func_78371_b(7); }

	/** Starts a batch in a GL mode (7 quads, 4 triangles, 1 lines...), white until a colour is set. */
	public void func_78371_b(int mode) {
		if (drawing) throw new IllegalStateException("Already tesselating!");
		drawing = true;
		this.mode = mode;
		hasTexture = hasBrightness = false;
		r = g = b = a = 255;
		batch.clear();
	}

	/** Ends the batch: its vertices are recorded as drawn; returns their count. */
	public int func_78381_a() {
		if (!drawing) throw new IllegalStateException("Not tesselating!");
		drawing = false;
		drawn.addAll(batch);
		int n = batch.size();
		batch.clear();
		return n;
	}

	/** Takes and clears the record; a batch left open (a drawing that failed) is dropped. */
	public List<String> takeDrawn() {
		drawing = false;
		batch.clear();
		List<String> out = new ArrayList<String>(drawn);
		drawn.clear();
		return out;
	}

	/** Adds a vertex with a texture point. */
	public void func_78374_a(double x, double y, double z, double u, double v) {
		hasTexture = true;
		this.u = u;
		this.v = v;
		func_78377_a(x, y, z);
	}

	/** Adds a vertex with the current texture point and colour. */
	public void func_78377_a(double x, double y, double z) {
		if (!drawing) throw new IllegalStateException("Not tesselating!");
		batch.add("mode " + mode + " vertex " + num(x) + " " + num(y) + " " + num(z) + " color " + r + " " + g + " " + b + " " + a
				+ (hasTexture ? " uv " + num(u) + " " + num(v) : "") + (hasBrightness ? " light " + brightness : ""));
	}

	public void func_78386_a(float r, float g, float b) { func_78370_a((int) (r * 255), (int) (g * 255), (int) (b * 255), 255); }

	public void func_78370_a(int r, int g, int b, int a) {
		this.r = clamp(r);
		this.g = clamp(g);
		this.b = clamp(b);
		this.a = clamp(a);
	}

	/** The number to 4 decimals, without trailing zeros. */
	private static String num(double d) { return java.math.BigDecimal.valueOf(Math.round(d * 10000) / 10000D).stripTrailingZeros().toPlainString(); }

	private static int clamp(int c) { return Math.max(0, Math.min(255, c)); }

	/** Colour as 0xRRGGBB with alpha 0-255. */
	public void func_78384_a(int rgb, int alpha) { func_78370_a(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, alpha); }

	public void func_78380_c(int brightness) {
		hasBrightness = true;
		this.brightness = brightness;
	}
}
