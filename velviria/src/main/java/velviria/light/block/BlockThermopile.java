/*
 * A block that holds a TileEntityThermopile, made fresh for every metadata value, and uses the
 * thermopile icon. The block overrides nothing else, so any further behaviour comes from that tile
 * entity.
 */
package velviria.light.block;

import velviria.light.tileentity.TileEntityThermopile;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockThermopile extends Block implements ITileEntityProvider {

	public BlockThermopile() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:thermopile");
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityThermopile();
	}

}
