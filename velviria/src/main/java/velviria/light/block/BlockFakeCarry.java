/*
 * A plain block using a new Material built from MapColor.field_151668_h, with no behavior of its
 * own.
 */
package velviria.light.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockFakeCarry extends Block
{

	public BlockFakeCarry() {
		super(new Material(MapColor.field_151668_h));
	}

}
