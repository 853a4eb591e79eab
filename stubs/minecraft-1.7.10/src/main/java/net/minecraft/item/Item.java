// Stand-in for Minecraft 1.7.10 (+ Forge): a kind of item and its use hooks.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();
	/**
	 * Only the ItemBlock constructor fills this map. Minecraft instead finds a block's item by the
	 * block's registry id, so here an ItemBlock is found even if it was never registered.
	 */
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private Item containerItem;
	private String unlocalizedName;
	private CreativeTabs tab;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;

	public static int func_150891_b(Item item)
	{
		return field_150901_e.id(item);
	}

	public static Item func_150899_d(int id)
	{
		return field_150901_e.get(id);
	}

	public static Item func_150898_a(Block block)
	{
		return BLOCK_ITEMS.get(block);
	}

	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	public int getItemStackLimit(ItemStack stack)
	{
		return field_77777_bU;
	}

	public Item func_77656_e(int damage)
	{
		maxDamage = damage;
		return this;
	}

	public boolean func_77645_m()
	{
		return maxDamage > 0 && !field_77787_bX;
	}

	public Item func_77627_a(boolean subtypes)
	{
		field_77787_bX = subtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return field_77787_bX;
	}

	public int func_77647_b(int damage)
	{
		return 0;
	}

	public Item func_77642_a(Item container)
	{
		containerItem = container;
		return this;
	}

	public ItemStack getContainerItem(ItemStack stack)
	{
		return containerItem == null ? null : new ItemStack(containerItem);
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public Item func_111206_d(String texture)
	{
		field_111218_cA = texture;
		return this;
	}

	protected String func_111208_A()
	{
		return field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + unlocalizedName : field_111218_cA;
	}

	public void func_94581_a(IIconRegister register)
	{
		field_77791_bV = register.func_94245_a(func_111208_A());
	}

	public int func_94901_k()
	{
		return 1;
	}

	public IIcon func_77617_a(int damage)
	{
		return field_77791_bV;
	}

	public IIcon func_77650_f(ItemStack stack)
	{
		return func_77617_a(stack.func_77960_j());
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity)
	{
		return false;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		return false;
	}

	/** Called every tick for each stack in a player's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
	}

	/** Forge: called every tick for armour a player wears. */
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
	}

	/** Forge: the texture of this item worn as armour, or null for the material's own. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	/** The block the player looks at within reach (5), liquids included when asked for. */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		// A preset player.aim replaces the ray trace here. Otherwise the trace runs five blocks
		// from the eyes along the look vector and always passes false for skipping blocks without
		// a collision box, where Minecraft passes !liquids.
		if (player.aim != null)
		{
			return player.aim;
		}
		Vec3 eye = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70040_Z();
		return world.func_147447_a(eye, eye.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5), liquids, false, false);
	}

	public String toString()
	{
		String name = field_150901_e.name(this);
		return name == null ? func_77658_a() : name;
	}
}
