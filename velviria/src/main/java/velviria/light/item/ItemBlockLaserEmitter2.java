package velviria.light.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The damage is the colour (0–3), placed as the block's metadata.
 */
public class ItemBlockLaserEmitter2 extends ItemBlock {

	public ItemBlockLaserEmitter2(Block block) {
		super(block);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

}
