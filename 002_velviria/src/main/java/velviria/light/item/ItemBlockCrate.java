package velviria.light.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockCrate extends ItemBlock {

	public ItemBlockCrate(Block block) {
		super(block);
		func_77625_d(1);
		func_77656_e(21);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Only one variant is listed: damage value 21, the same 21 passed in the constructor.
		list.add(new ItemStack(item, 1, 21));
	}

}
