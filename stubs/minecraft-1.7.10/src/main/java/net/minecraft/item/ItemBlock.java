// Stand-in for Minecraft 1.7.10 (+ Forge): the item form of a block, placing it on use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	public final Block field_150939_a;

	public ItemBlock(Block block)
	{
		field_150939_a = block;
		BLOCK_ITEMS.put(block, this);
	}

	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	public int func_94901_k()
	{
		return 0;
	}

	public IIcon func_77617_a(int damage)
	{
		return field_150939_a.func_149691_a(2, damage);
	}

	/** Places the block on the clicked side (or in the clicked block when that can be replaced). */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z))
		{
			int[] o = { 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0 };
			x += o[side * 3];
			y += o[side * 3 + 1];
			z += o[side * 3 + 2];
		}
		// Minecraft also refuses when the player may not edit the spot or an entity is in the way,
		// and it plays a placing sound; this stub does none of these.
		if (stack.field_77994_a == 0 || y < 0 || y > 255 || !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z))
		{
			return false;
		}
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
		{
			stack.field_77994_a--;
		}
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3))
		{
			return false;
		}
		if (world.func_147439_a(x, y, z) == field_150939_a)
		{
			field_150939_a.func_149689_a(world, x, y, z, player, stack);
			field_150939_a.func_149714_e(world, x, y, z, metadata);
		}
		return true;
	}
}
