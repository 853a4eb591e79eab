package velviria.light.item;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The miner's item; its tag carries the enchantments of the miner's tool.
 */
public class ItemBlockMiner extends ItemBlock {

	public ItemBlockMiner(Block block) {
		super(block);
	}

}
