/*
 * A block for TileEntityProxy. Any neighbour change caused by a block other than this one makes
 * the tile entity rebuild its lists through refreshLists.
 */
package velviria.light.block;

import velviria.light.tileentity.TileEntityProxy;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockProxy extends Block implements ITileEntityProvider {

	public BlockProxy() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:proxyBlock");
	}

	@Override
	public void func_149695_a(World w, int x, int y, int z, Block neighbour) {
		// refreshLists notifies the neighbours with the proxy block; those notices must not start
		// another refresh.
		if (neighbour != this) ((TileEntityProxy) w.func_147438_o(x, y, z)).refreshLists();
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityProxy();
	}

}
