package velviria.light.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * Keeps the smart screen's metadata, 0 or 8, between item and block.
 */
public class ItemBlockScreenSmart extends ItemBlock {

	public ItemBlockScreenSmart(Block block) {
		super(block);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

}
