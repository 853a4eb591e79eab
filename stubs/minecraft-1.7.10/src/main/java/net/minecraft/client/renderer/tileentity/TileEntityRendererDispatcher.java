// Stand-in for Minecraft 1.7.10: the tile entity renderers by tile entity class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
	public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<?>, TileEntitySpecialRenderer>();

	/** The renderer bound to te's class or its nearest superclass, or null. */
	public TileEntitySpecialRenderer func_147547_b(TileEntity te) {
		for (Class<?> c = te == null ? null : te.getClass(); c != null; c = c.getSuperclass()) if (field_147559_m.containsKey(c)) return field_147559_m.get(c);
		return null;
	}
}
