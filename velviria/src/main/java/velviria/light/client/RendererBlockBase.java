package velviria.light.client;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * A block rendering handler that draws its block's bounds as a standard block, in the world and
 * in the inventory. Subclasses draw other shapes by overriding renderWorldBlock.
 */
public class RendererBlockBase implements ISimpleBlockRenderingHandler {

	private final int id;

	public RendererBlockBase(int id) {
		this.id = id;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		IIcon[] icons = new IIcon[6];
		for(int i = 0; i < 6; i++) {
			icons[i] = renderer.func_147787_a(block, i, metadata);
		}
		renderer.func_147775_a(block);
		Tessellator.field_78398_a.func_78382_b();
		AuxiliaryRender.drawFaces(renderer, block, -0.5, -0.5, -0.5, icons);
		Tessellator.field_78398_a.func_78381_a();
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		renderer.func_147775_a(block);
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return id;
	}
}
