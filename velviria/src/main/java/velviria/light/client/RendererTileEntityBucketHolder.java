package velviria.light.client;

import velviria.light.C9Light;
import velviria.light.tileentity.TileEntityBucketHolder;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidStack;

/**
 * Draws the held bucket, open at the top, and the tank's fluid in it up to its fill level.
 */
public class RendererTileEntityBucketHolder extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		TileEntityBucketHolder holder = (TileEntityBucketHolder) te;
		if(holder.slot == null) return;
		func_147499_a(TextureMap.field_110575_b);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// Every side but the top (bit 1).
		AuxiliaryRender.drawBox(t, x + 0.3, y + 0.25, z + 0.3, x + 0.7, y + 0.75, z + 0.7, C9Light.textureBucketMinecraft, 61);
		FluidStack fluid = holder.tank.getFluid();
		if(fluid != null) {
			double level = y + 0.26 + 0.48 * fluid.amount / holder.tank.getCapacity();
			AuxiliaryRender.drawBox(t, x + 0.31, y + 0.26, z + 0.31, x + 0.69, level, z + 0.69, fluid.getFluid().getIcon(), 2);
		}
		t.func_78381_a();
	}
}
