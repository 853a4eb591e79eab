// Stand-in for Minecraft 1.7.10: draws blocks' faces through the Tessellator within the current render bounds.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	/** For each face (down, up, north, south, west, east): its four corners, bit 2 = max x, bit 1 = max y, bit 0 = max z. */
	private static final int[][] CORNERS = { { 1, 0, 4, 5 }, { 7, 6, 2, 3 }, { 2, 6, 4, 0 }, { 3, 1, 5, 7 }, { 3, 2, 0, 1 }, { 5, 4, 6, 7 } };
	private static final float[] SHADE = { 0.5F, 1F, 0.8F, 0.8F, 0.6F, 0.6F };
	public IBlockAccess field_147845_a;
	public double field_147859_h, field_147861_i, field_147855_j, field_147857_k, field_147851_l, field_147853_m;
	/** Texture turn of the top face: 1 a quarter clockwise, 2 a quarter anticlockwise, 3 a half. */
	public int field_147867_u;

	public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

	/** Sets the render bounds. */
	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_147859_h = minX;
		field_147855_j = minY;
		field_147851_l = minZ;
		field_147861_i = maxX;
		field_147857_k = maxY;
		field_147853_m = maxZ;
	}

	/** Sets the render bounds to the block's bounds. */
	public void func_147775_a(Block b) { func_147782_a(b.field_149759_B, b.field_149760_C, b.field_149754_D, b.field_149755_E, b.field_149756_F, b.field_149757_G); }

	/** The icon for a side of the block at x, y, z. */
	public IIcon func_147793_a(Block b, IBlockAccess w, int x, int y, int z, int side) { return b.func_149673_e(w, x, y, z, side); }

	/** The icon for a side of the block with that metadata. */
	public IIcon func_147787_a(Block b, int side, int meta) { return b.func_149691_a(side, meta); }

	/** Draws the block at x, y, z as the world does: its bounds, then its renderer by render type (0 = plain cube). */
	public boolean func_147805_b(Block b, int x, int y, int z) {
		b.func_149719_a(field_147845_a, x, y, z);
		func_147775_a(b);
		int type = b.func_149645_b();
		if (type == 0) return func_147784_q(b, x, y, z);
		return RenderingRegistry.instance().renderWorldBlock(this, field_147845_a, x, y, z, b, type);
	}

	/** Draws the faces of the render bounds that show, each shaded by its direction. */
	public boolean func_147784_q(Block b, int x, int y, int z) {
		Tessellator t = Tessellator.field_78398_a;
		boolean drawn = false;
		for (int side = 0; side < 6; side++) {
			int ox = side == 4 ? -1 : side == 5 ? 1 : 0, oy = side == 0 ? -1 : side == 1 ? 1 : 0, oz = side == 2 ? -1 : side == 3 ? 1 : 0;
			if (!b.func_149646_a(field_147845_a, x + ox, y + oy, z + oz, side)) continue;
			t.func_78386_a(SHADE[side], SHADE[side], SHADE[side]);
			face(side, x, y, z, func_147793_a(b, field_147845_a, x, y, z, side));
			drawn = true;
		}
		return drawn;
	}

	public void func_147768_a(Block b, double x, double y, double z, IIcon icon) { face(0, x, y, z, icon); }

	public void func_147806_b(Block b, double x, double y, double z, IIcon icon) { face(1, x, y, z, icon); }

	public void func_147761_c(Block b, double x, double y, double z, IIcon icon) { face(2, x, y, z, icon); }

	public void func_147734_d(Block b, double x, double y, double z, IIcon icon) { face(3, x, y, z, icon); }

	public void func_147798_e(Block b, double x, double y, double z, IIcon icon) { face(4, x, y, z, icon); }

	public void func_147764_f(Block b, double x, double y, double z, IIcon icon) { face(5, x, y, z, icon); }

	private void face(int side, double x, double y, double z, IIcon icon) {
		int quarters = side == 1 ? new int[]{ 0, 1, 3, 2 }[field_147867_u & 3] : 0;
		Tessellator t = Tessellator.field_78398_a;
		for (int c : CORNERS[side]) {
			double cx = (c & 4) != 0 ? field_147861_i : field_147859_h, cy = (c & 2) != 0 ? field_147857_k : field_147855_j, cz = (c & 1) != 0 ? field_147853_m : field_147851_l;
			double u = side < 4 ? cx : cz, v = side < 2 ? cz : 1 - cy;
			for (int q = 0; q < quarters; q++) {
				double old = u;
				u = 1 - v;
				v = old;
			}
			t.func_78374_a(x + cx, y + cy, z + cz, icon.func_94214_a(u * 16), icon.func_94207_b(v * 16));
		}
	}
}
