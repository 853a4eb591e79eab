package velviria.light.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * Keeps the conduit's metadata, the kinds it carries (0 to 7), between item and block.
 */
public class ItemBlockProxyConduit extends ItemBlock {

	public ItemBlockProxyConduit(Block block) {
		super(block);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

}
