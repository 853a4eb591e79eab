package velviria.light.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The damage is the variant (0–2), placed as the block's metadata.
 */
public class ItemBlockLaserPrism2 extends ItemBlock {

	public ItemBlockLaserPrism2(Block block) {
		super(block);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

}
