/*
 * A plain block that takes its material from the caller and uses the fountain icon; it defines no
 * other behaviour.
 */
package velviria.light.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockFountain extends Block {

	public BlockFountain(Material material) {
		super(material);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:fountain");
	}

}
