// Stand-in for FML 1.7.10: binds tile entity renderers.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> c, TileEntitySpecialRenderer renderer) {
		// Unlike FML, the renderer isn't given the dispatcher.
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(c, renderer);
	}
}
