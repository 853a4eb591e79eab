// Stand-in for Minecraft 1.7.10 (+ Forge): a player with an inventory, chat lines, GUIs and the attack/interact actions.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	/** Chat lines the player received (host hook). */
	public final List<String> chat = new ArrayList<String>();
	/** The client screen of the GUI last opened, on the client side (host hook). */
	public Object screen;
	/** The block the host's current command clicks, which items that trace the player's view see (host hook). */
	public MovingObjectPosition aim;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		func_70105_a(0.6F, 1.8F);
	}

	public float func_70047_e()
	{
		return 1.62F;
	}

	public void func_145747_a(IChatComponent message)
	{
		chat.add(message.func_150260_c());
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.func_70448_g();
	}

	public void func_71028_bD()
	{
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
	}

	/** Opens a GUI of the mod's handler: its container here, and on the client side its screen too. */
	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.handler(mod);
		Object container = handler.getServerGuiElement(id, this, world, x, y, z);
		field_71070_bA = container instanceof Container ? (Container) container : null;
		if (FMLCommonHandler.instance().getSide().isClient())
		{
			screen = handler.getClientGuiElement(id, this, world.client != null ? world.client : world, x, y, z);
		}
	}

	/** Left-click on an entity with the held item: the item may take the click, else a hit of 1. */
	public void func_71059_n(Entity target)
	{
		ItemStack held = func_71045_bC();
		if (held != null && held.func_77973_b().onLeftClickEntity(held, this, target))
		{
			return;
		}
		target.func_70097_a(DamageSource.func_76365_a(this), 1.0F);
	}

	/** Right-click on an entity: the entity may take the click, else the held item's func_111207_a. */
	public boolean func_70998_m(Entity target)
	{
		if (target.func_130002_c(this))
		{
			return true;
		}
		ItemStack held = func_71045_bC();
		if (held != null && target instanceof EntityLivingBase && held.func_111282_a(this, (EntityLivingBase) target))
		{
			if (held.field_77994_a <= 0)
			{
				func_71028_bD();
			}
			return true;
		}
		return false;
	}

	/** A tick: the inventory's items, then the worn armour (onArmorTick). */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		for (int i = 0; i < field_71071_by.field_70462_a.length; i++)
		{
			ItemStack s = field_71071_by.field_70462_a[i];
			if (s != null)
			{
				s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
			}
		}
		for (ItemStack s : field_71071_by.field_70460_b)
		{
			if (s != null)
			{
				s.func_77973_b().onArmorTick(field_70170_p, this, s);
			}
		}
	}
}
