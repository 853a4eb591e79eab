// Stand-in for Minecraft 1.7.10 (+ Forge): an empty or filled bucket; its use posts FillBucketEvent first.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import cpw.mods.fml.common.eventhandler.Event;

public class ItemBucket extends Item
{
	private final Block fluid;

	public ItemBucket(Block fluid)
	{
		this.fluid = fluid;
		field_77777_bU = 1;
	}

	/**
	 * An empty bucket takes a source block of water or lava, a full one pours into the block on the clicked side when that is
	 * not solid; a handler of FillBucketEvent may answer first.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MovingObjectPosition mop = func_77621_a(world, player, fluid == Blocks.field_150350_a);
		if (mop == null || mop.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)
		{
			return stack;
		}
		FillBucketEvent event = new FillBucketEvent(player, stack, world, mop);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return stack;
		}
		if (event.getResult() == Event.Result.ALLOW)
		{
			if (player.field_71075_bZ.field_75098_d)
			{
				return stack;
			}
			if (--stack.field_77994_a <= 0)
			{
				return event.result;
			}
			player.field_71071_by.func_70441_a(event.result);
			return stack;
		}
		int x = mop.field_72311_b, y = mop.field_72312_c, z = mop.field_72309_d;
		if (fluid == Blocks.field_150350_a)
		{
			Block block = world.func_147439_a(x, y, z);
			Item filled = block == Blocks.field_150355_j || block == Blocks.field_150358_i ? Items.field_151131_as : block == Blocks.field_150353_l || block == Blocks.field_150356_k ? Items.field_151129_at : null;
			if (filled == null || world.func_72805_g(x, y, z) != 0)
			{
				return stack;
			}
			world.func_147468_f(x, y, z);
			if (--stack.field_77994_a <= 0)
			{
				return new ItemStack(filled);
			}
			player.field_71071_by.func_70441_a(new ItemStack(filled));
			return stack;
		}
		int[] o = { 0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0 };
		x += o[mop.field_72310_e * 3];
		y += o[mop.field_72310_e * 3 + 1];
		z += o[mop.field_72310_e * 3 + 2];
		if (world.func_147439_a(x, y, z).func_149688_o().func_76220_a())
		{
			return stack;
		}
		world.func_147465_d(x, y, z, fluid, 0, 3);
		return player.field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151133_ar);
	}
}
