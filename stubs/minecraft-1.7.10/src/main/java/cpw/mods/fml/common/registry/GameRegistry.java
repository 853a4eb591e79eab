// Stand-in for FML 1.7.10: registers blocks, items, tile entities and recipes; names get the loading mod's id as domain.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/** The id of the mod being loaded (set by the host). */
	public static String activeModId = "minecraft";

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	/** The block and, unless itemClass is null, a new itemClass(block) under the same name. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		String full = activeModId + ":" + name;
		Block.field_149771_c.put(-1, full, block);
		if (itemClass != null)
		{
			try
			{
				Item.field_150901_e.put(Block.func_149682_b(block), full, itemClass.getConstructor(Block.class).newInstance(block));
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Cannot make the item of " + full, e);
			}
		}
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		Item.field_150901_e.put(Item.field_150901_e.next(256), activeModId + ":" + name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String id)
	{
		TileEntity.func_145826_a(c, id);
	}

	public static IRecipe addRecipe(ItemStack result, Object... recipe)
	{
		return CraftingManager.func_77594_a().func_92103_a(result, recipe);
	}

	public static void addShapelessRecipe(ItemStack result, Object... recipe)
	{
		CraftingManager.func_77594_a().func_77596_b(result, recipe);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}
}
