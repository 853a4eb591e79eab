package velviria.light.item;

import velviria.light.tileentity.TileEntityCrate;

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
		func_77656_e(TileEntityCrate.inventorySize);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Only one variant is listed: the empty crate, at the maximum damage set in the constructor.
		list.add(new ItemStack(item, 1, TileEntityCrate.inventorySize));
	}

}
