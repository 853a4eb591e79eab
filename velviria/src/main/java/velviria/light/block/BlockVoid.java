/*
 * A block that is not opaque, has no collision box and is drawn through RendererBlockVoid's render
 * type.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockVoid;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Entities and the player's eyes can be inside it.
 */
public class BlockVoid extends Block {

	public BlockVoid(Material material) {
		super(material);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:void");
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
		// A null box means nothing collides with the block, so entities can stand inside it.
		return null;
	}

	@Override
	public int func_149645_b() {
		return RendererBlockVoid.renderID;
	}

}
