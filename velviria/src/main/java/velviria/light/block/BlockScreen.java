/*
 * A plain screen block. Subclasses pass another icon name through the protected constructor, and
 * the icon is loaded as C9Light: followed by that name, for example C9Light:screen.
 */
package velviria.light.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;

/**
 * The plain screen; the other screens differ only in their icon.
 */
public class BlockScreen extends Block {

	private final String iconName;

	public BlockScreen() {
		this("screen");
	}

	protected BlockScreen(String iconName) {
		super(Material.field_151573_f);
		this.iconName = iconName;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:" + iconName);
	}

}
