package velviria.light.client;

import velviria.light.block.BlockProxyConduit;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Draws a conduit as a core with an arm toward each side it connects to.
 */
public class RendererBlockProxyConduit extends RendererBlockBase {

	public static int renderID;

	public RendererBlockProxyConduit(int id) {
		super(id);
		renderID = id;
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// shouldConnect needs a World; the block being drawn is in the client's world.
		World w = Minecraft.func_71410_x().field_71441_e;
		renderer.func_147782_a(0.3125, 0.3125, 0.3125, 0.6875, 0.6875, 0.6875);
		renderer.func_147784_q(block, x, y, z);
		for(ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
			if(BlockProxyConduit.shouldConnect(w, x, y, z, d)) {
				AuxiliaryRender.drawArm(renderer, block, x, y, z, d, 0.3125, 0.6875);
			}
		}
		return true;
	}
}
