package velviria.light.client;

import velviria.light.C9Light;
import velviria.light.Values;
import velviria.light.tileentity.TileEntityLaserAmplifier2;
import velviria.light.tileentity.TileEntityLaserEmitter2;
import velviria.light.tileentity.TileEntityLaserRelay2;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

/**
 * Marks the looked-at face of a directional block with a small triangle pointing at its front.
 */
public class HandlerSelectionTriangle {

	@SubscribeEvent
	public void onHighlight(DrawBlockHighlightEvent evt) {
		MovingObjectPosition mop = evt.target;
		if(mop.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) return;
		EntityPlayer p = evt.player;
		ForgeDirection front = getFront(p.field_70170_p, mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
		ForgeDirection face = ForgeDirection.getOrientation(mop.field_72310_e);
		// On the front and the back faces the front does not lie in the face: nothing to point at.
		if(front == ForgeDirection.UNKNOWN || front == face || front == face.getOpposite()) return;
		// The face's centre relative to the player, and the way across the face, square to the front.
		double cx = mop.field_72311_b + 0.5 + face.offsetX * 0.502 - p.field_70165_t;
		double cy = mop.field_72312_c + 0.5 + face.offsetY * 0.502 - p.field_70163_u;
		double cz = mop.field_72309_d + 0.5 + face.offsetZ * 0.502 - p.field_70161_v;
		int sx = face.offsetY * front.offsetZ - face.offsetZ * front.offsetY;
		int sy = face.offsetZ * front.offsetX - face.offsetX * front.offsetZ;
		int sz = face.offsetX * front.offsetY - face.offsetY * front.offsetX;
		Tessellator t = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		t.func_78371_b(GL11.GL_TRIANGLES);
		t.func_78370_a(0, 0, 0, 102);
		t.func_78377_a(cx + front.offsetX * 0.3, cy + front.offsetY * 0.3, cz + front.offsetZ * 0.3);
		t.func_78377_a(cx - front.offsetX * 0.1 + sx * 0.2, cy - front.offsetY * 0.1 + sy * 0.2, cz - front.offsetZ * 0.1 + sz * 0.2);
		t.func_78377_a(cx - front.offsetX * 0.1 - sx * 0.2, cy - front.offsetY * 0.1 - sy * 0.2, cz - front.offsetZ * 0.1 - sz * 0.2);
		t.func_78381_a();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * The front of this mod's directional blocks; UNKNOWN for any other block.
	 */
	private static ForgeDirection getFront(World w, int x, int y, int z) {
		Block b = w.func_147439_a(x, y, z);
		if(b == C9Light.itemFilter || b == C9Light.accelerator) return ForgeDirection.getOrientation(w.func_72805_g(x, y, z) & 7);
		TileEntity te = w.func_147438_o(x, y, z);
		if(te instanceof TileEntityLaserEmitter2) return ((TileEntityLaserEmitter2) te).front;
		// The amplifier works the same from every side, so it has no front.
		if(te instanceof TileEntityLaserRelay2 && !(te instanceof TileEntityLaserAmplifier2)) return Values.horizontal[((TileEntityLaserRelay2) te).facing];
		return ForgeDirection.UNKNOWN;
	}
}
