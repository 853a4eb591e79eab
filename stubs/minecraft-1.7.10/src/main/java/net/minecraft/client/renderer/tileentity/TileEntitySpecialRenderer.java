// Stand-in for Minecraft 1.7.10: draws a kind of tile entity; binding a texture that is not on the classpath fails loudly.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
	/** Draws te with its corner at x, y, z relative to the viewer. */
	public abstract void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks);

	/** Binds a texture. */
	protected void func_147499_a(ResourceLocation location) { Minecraft.func_71410_x().func_110434_K().func_110577_a(location); }
}
