/*
 * Pulls one dropped item entity out of the block's own space into a single slot, then hands the
 * held stack on to neighbouring blocks. func_145845_h alternates between these two steps. When the
 * slot is empty it takes the first EntityItem in the block's 1×1×1 box and removes that entity.
 * Otherwise it offers the stack to each face in searchOrder through UtilItem.pushItemStackExcept,
 * passing TileEntitySuction.class along. NBT read and write carry the slot, and the update packet
 * reuses the write so the client copy matches.
 */
package velviria.light.tileentity;

import velviria.light.UtilItem;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntitySuction extends TileEntity implements IInventory
{
	/**
	 * Face order for handing the stack on; earlier faces get first claim.
	 */
	private static ForgeDirection[] searchOrder = new ForgeDirection[]
	{
		ForgeDirection.DOWN, ForgeDirection.NORTH, ForgeDirection.SOUTH,
		ForgeDirection.WEST, ForgeDirection.EAST, ForgeDirection.UP
	};
	/**
	 * Only index 0 exists, and the IInventory methods index the array without checks, so any other
	 * index throws.
	 */
	public ItemStack[] slots = new ItemStack[1];

	
	@Override
	public void func_145845_h()
	{
		if (func_145831_w().field_72995_K) return;
		boolean changed = false;
		// A stack whose field_77994_a is 0 counts as empty and is replaced by the picked-up item.
		if (slots[0] == null || slots[0].field_77994_a == 0)
		{
			EntityItem e = getItem(func_145831_w(), field_145851_c, field_145848_d, field_145849_e);
			if (e != null)
			{
				slots[0] = e.func_92059_d();
				e.func_70106_y();
				changed = true;
			}
		}else{
			for (ForgeDirection d : searchOrder)
			{
				// Stops once a push returns null. changed is set even when nothing moved, so a
				// held stack marks the block and notifies the world on every call.
				if (slots[0] == null) break;
				slots[0] = UtilItem.pushItemStackExcept(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, d, slots[0], TileEntitySuction.class);
			}
			changed = true;
		}
		if (changed)
		{
			func_70296_d();
			func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}
	
	
	public static EntityItem getItem(World w, double x, double y, double z)
	{
		List list = w.func_82733_a(EntityItem.class, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1), IEntitySelector.field_94557_a);
		// First match only, or null when the box holds none.
		return (EntityItem)(list.size() > 0 ? list.get(0) : null);
	}
	
	
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		NBTTagCompound element = tag.func_74775_l("Item");
		// The writer omits Item when the slot is null, so an empty Item compound on read restores
		// null.
		if (element.func_82582_d())
		{
			slots[0] = null;
		}else{
			slots[0] = ItemStack.func_77949_a(element);
		}
	}
	
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		if (slots[0] != null)
		{
			NBTTagCompound element = new NBTTagCompound();
			slots[0].func_77955_b(element);
			tag.func_74782_a("Item", element);
		}
	}

	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		func_145841_b(nbtTag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public int func_70302_i_()
	{
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return slots[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int amount)
	{
		if (slots[index] != null)
		{
			ItemStack itemstack;
			// When field_77994_a is at most amount the whole stack leaves and the slot empties;
			// otherwise func_77979_a takes part, and the slot is cleared only if field_77994_a
			// reaches 0.
			if (slots[index].field_77994_a <= amount)
			{
				itemstack = slots[index];
				slots[index] = null;
				return itemstack;
			}else{
				itemstack = slots[index].func_77979_a(amount);
				if (slots[index].field_77994_a == 0)
				{
					slots[index] = null;
				}
				return itemstack;
			}
		}else{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		if (slots[index] != null)
		{
			ItemStack itemstack = slots[index];
			slots[index] = null;
			return itemstack;
		}else{
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Stores the given reference as is, null included.
		slots[index] = stack;
	}

	@Override
	public String func_145825_b()
	{
		return "container.suction";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return false;
	}

	@Override
	public void func_70295_k_(){}

	@Override
	public void func_70305_f(){}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}
}
