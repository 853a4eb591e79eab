/*
 * Draws a solar panel as a full cube. The bottom and side icons come from the world as usual. The
 * block supplies a pair holding the top's rotation and icon, which replace the top face's icon and
 * set the renderer's top rotation while the faces are drawn.
 */
package velviria.light.client;

import velviria.light.block.BlockSolarPanel;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.util.Tuple;
import net.minecraft.world.IBlockAccess;

/**
 * Draws a solar panel with the top icon and rotation that its neighbouring panels give.
 */
public class RendererBlockSolarPanel extends RendererBlockBase {

	public static int renderID;

	public RendererBlockSolarPanel(int id) {
		super(id);
		renderID = id;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The tuple's first element is the top rotation as an Integer, and its second is the top
		// icon.
		Tuple top = ((BlockSolarPanel) block).getTopTextureData(world, x, y, z);
		IIcon[] icons = new IIcon[6];
		for(int i = 0; i < 6; i++) {
			icons[i] = renderer.func_147793_a(block, world, x, y, z, i);
		}
		// Index 1 is the top face in Minecraft's side order.
		icons[1] = (IIcon) top.func_76340_b();
		// Brightness comes from the block's mixed brightness at this position, with a plain white
		// colour.
		Tessellator.field_78398_a.func_78380_c(block.func_149677_c(world, x, y, z));
		Tessellator.field_78398_a.func_78386_a(1F, 1F, 1F);
		renderer.func_147775_a(block);
		renderer.field_147867_u = (Integer) top.func_76341_a();
		AuxiliaryRender.drawFaces(renderer, block, x, y, z, icons);
		// The rotation is kept on the shared renderer, so it is reset to 0; otherwise the blocks
		// drawn after this one would have a rotated top.
		renderer.field_147867_u = 0;
		return true;
	}
}
