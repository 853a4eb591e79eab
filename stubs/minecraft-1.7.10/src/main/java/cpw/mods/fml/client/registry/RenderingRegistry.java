// Stand-in for FML 1.7.10: the mods' block renderers by render type.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry {
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();
	/** The game's own render types end below this. */
	private int nextRenderId = 42;
	private final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	public static RenderingRegistry instance() { return INSTANCE; }

	public static int getNextAvailableRenderId() { return INSTANCE.nextRenderId++; }

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { INSTANCE.blockRenderers.put(handler.getRenderId(), handler); }

	/** Draws the block with the handler of its render type; false when there is none or it drew nothing. */
	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId) {
		ISimpleBlockRenderingHandler h = blockRenderers.get(modelId);
		return h != null && h.renderWorldBlock(world, x, y, z, block, modelId, renderer);
	}
}
