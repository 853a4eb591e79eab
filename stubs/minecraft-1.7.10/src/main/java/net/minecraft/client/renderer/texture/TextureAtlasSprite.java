// Stand-in for Minecraft 1.7.10: one named icon; it covers its whole own texture (u and v from 0 to 1).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	private final String name;

	public TextureAtlasSprite(String name) { this.name = name; }

	@Override
	public float func_94209_e() { return 0F; }

	@Override
	public float func_94212_f() { return 1F; }

	@Override
	public float func_94206_g() { return 0F; }

	@Override
	public float func_94210_h() { return 1F; }

	/** u at a sixteenth of the width. */
	@Override
	public float func_94214_a(double u) { return (float) (u / 16D); }

	@Override
	public float func_94207_b(double v) { return (float) (v / 16D); }

	@Override
	public String toString() { return name; }
}
