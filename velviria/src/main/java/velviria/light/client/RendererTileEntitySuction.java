/*
 * Draws the stack in the suction tile entity's first slot as an item at the block's centre, after
 * binding that stack's atlas; an empty slot draws nothing.
 */
package velviria.light.client;

import velviria.light.tileentity.TileEntitySuction;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws the stack a suction block holds at its centre.
 */
public class RendererTileEntitySuction extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
		ItemStack stack = ((TileEntitySuction) te).slots[0];
		if(stack != null) {
			func_147499_a(AuxiliaryRender.atlasOf(stack));
			// x, y, z is the block's corner relative to the camera, and adding 0.5 to each gives
			// its centre.
			AuxiliaryRender.drawItem(stack, x + 0.5, y + 0.5, z + 0.5);
		}
	}
}
