package velviria.light.client;

import velviria.light.AuxiliaryLaser.LaserState;
import velviria.light.Values;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * Drawing code shared by the renderers.
 */
public class AuxiliaryRender {

	/**
	 * Beam colour per channel (r, g, b): channel 0 is black, then red, green and blue, as the
	 * crystals.
	 */
	private static final int[][] channelColour = { { 0, 0, 0 }, { 255, 0, 0 }, { 0, 255, 0 }, { 0, 0, 255 } };

	/**
	 * Corners of a box face (bit 0 = max x, bit 1 = max y, bit 2 = max z), counter-clockwise from
	 * outside, indexed by ForgeDirection ordinal.
	 */
	private static final int[][] faceCorners = { { 0, 1, 5, 4 }, { 2, 6, 7, 3 }, { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 4, 6, 2 }, { 1, 3, 7, 5 } };

	/**
	 * Adds the faces of a box whose bit (ForgeDirection ordinal) is set in faces. With an icon
	 * every face shows the whole icon; without one the vertices have no UV.
	 */
	public static void drawBox(Tessellator t, double x0, double y0, double z0, double x1, double y1, double z1, IIcon icon, int faces) {
		for(int f = 0; f < 6; f++) {
			if((faces & (1 << f)) == 0) continue;
			for(int i = 0; i < 4; i++) {
				int c = faceCorners[f][i];
				double x = (c & 1) != 0 ? x1 : x0, y = (c & 2) != 0 ? y1 : y0, z = (c & 4) != 0 ? z1 : z0;
				if(icon == null) {
					t.func_78377_a(x, y, z);
				} else {
					t.func_78374_a(x, y, z, i == 1 || i == 2 ? icon.func_94212_f() : icon.func_94209_e(), i < 2 ? icon.func_94210_h() : icon.func_94206_g());
				}
			}
		}
	}

	/**
	 * Draws each channel of a laser state from the centre of the block at x, y, z toward dir, to
	 * its length, with a tip at its end while showTip. A channel of length 0 draws nothing.
	 */
	public static void drawBeams(LaserState state, ForgeDirection dir, double x, double y, double z) {
		Tessellator t = Tessellator.field_78398_a;
		double r = Values.laserRadius;
		x += 0.5;
		y += 0.5;
		z += 0.5;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		t.func_78382_b();
		for(int i = 0; i < 4; i++) {
			float len = state.length[i];
			if(len <= 0) continue;
			t.func_78370_a(channelColour[i][0], channelColour[i][1], channelColour[i][2], Values.laserOpacity);
			double ex = x + dir.offsetX * len, ey = y + dir.offsetY * len, ez = z + dir.offsetZ * len;
			// Radius r across the beam, none along it.
			double rx = dir.offsetX == 0 ? r : 0, ry = dir.offsetY == 0 ? r : 0, rz = dir.offsetZ == 0 ? r : 0;
			drawBox(t, Math.min(x, ex) - rx, Math.min(y, ey) - ry, Math.min(z, ez) - rz, Math.max(x, ex) + rx, Math.max(y, ey) + ry, Math.max(z, ez) + rz, null, 63);
			if(state.showTip) {
				drawBox(t, ex - 2 * r, ey - 2 * r, ez - 2 * r, ex + 2 * r, ey + 2 * r, ez + 2 * r, null, 63);
			}
		}
		t.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * The atlas that holds the stack's icon.
	 */
	public static ResourceLocation atlasOf(ItemStack stack) {
		return stack.func_94608_d() == 0 ? TextureMap.field_110575_b : TextureMap.field_110576_c;
	}

	/**
	 * Draws a stack as a small cube showing its icon, centred on x, y, z. Its atlas must be bound.
	 */
	public static void drawItem(ItemStack stack, double x, double y, double z) {
		Tessellator t = Tessellator.field_78398_a;
		double s = 0.125;
		t.func_78382_b();
		drawBox(t, x - s, y - s, z - s, x + s, y + s, z + s, stack.func_77954_c(), 63);
		t.func_78381_a();
	}

	/**
	 * Draws the arm of a centre piece spanning a to b toward the side d, out to the block's edge.
	 */
	public static void drawArm(RenderBlocks r, Block block, int x, int y, int z, ForgeDirection d, double a, double b) {
		r.func_147782_a(d.offsetX < 0 ? 0 : d.offsetX > 0 ? b : a, d.offsetY < 0 ? 0 : d.offsetY > 0 ? b : a, d.offsetZ < 0 ? 0 : d.offsetZ > 0 ? b : a,
				d.offsetX < 0 ? a : d.offsetX > 0 ? 1 : b, d.offsetY < 0 ? a : d.offsetY > 0 ? 1 : b, d.offsetZ < 0 ? a : d.offsetZ > 0 ? 1 : b);
		r.func_147784_q(block, x, y, z);
	}

	/**
	 * Draws the six faces of the current render bounds at x, y, z with the given icons (by side).
	 */
	public static void drawFaces(RenderBlocks r, Block block, double x, double y, double z, IIcon[] icons) {
		r.func_147768_a(block, x, y, z, icons[0]);
		r.func_147806_b(block, x, y, z, icons[1]);
		r.func_147761_c(block, x, y, z, icons[2]);
		r.func_147734_d(block, x, y, z, icons[3]);
		r.func_147798_e(block, x, y, z, icons[4]);
		r.func_147764_f(block, x, y, z, icons[5]);
	}
}
