// Stand-in for Minecraft 1.7.10: a stack of items (null stands for an empty stack).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item item;
	private int damage;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage < 0 ? 0 : damage;
	}

	private ItemStack()
	{
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack();
		stack.func_77963_c(tag);
		return stack.item == null ? null : stack;
	}

	public void func_77963_c(NBTTagCompound tag)
	{
		item = Item.func_150899_d(tag.func_74765_d("id"));
		field_77994_a = tag.func_74771_c("Count");
		damage = Math.max(0, tag.func_74765_d("Damage"));
		field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) Item.func_150891_b(item));
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) damage);
		if (field_77990_d != null)
		{
			tag.func_74782_a("tag", field_77990_d);
		}
		return tag;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int func_77960_j()
	{
		return damage;
	}

	public boolean func_77984_f()
	{
		return item.func_77645_m();
	}

	public boolean func_77951_h()
	{
		return func_77984_f() && damage > 0;
	}

	public boolean func_77981_g()
	{
		return item.func_77614_k();
	}

	public int func_77976_d()
	{
		return item.getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	public NBTTagList func_77986_q()
	{
		return field_77990_d == null ? null : (NBTTagList) field_77990_d.func_74781_a("ench");
	}

	/** Whether a name was given (tag display/Name). */
	public boolean func_82837_s()
	{
		return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
	}

	/** The given name, else the unlocalized name with ".name". */
	public String func_82833_r()
	{
		// Without a given name this returns the untranslated key, so a stick gives
		// "item.stick.name", whereas Minecraft translates the key through its language files.
		return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : func_77977_a() + ".name";
	}

	/** 0 when drawn from the block atlas, 1 from the item atlas. */
	public int func_94608_d()
	{
		return item.func_94901_k();
	}

	public IIcon func_77954_c()
	{
		return item.func_77650_f(this);
	}

	public String func_77977_a()
	{
		return item.func_77667_c(this);
	}

	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(item, amount, damage);
		if (field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		field_77994_a -= amount;
		return split;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** Same item and damage. */
	public boolean func_77969_a(ItemStack o)
	{
		return o != null && item == o.item && damage == o.damage;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	/** Same item, size, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public ItemStack func_77957_a(World world, EntityPlayer player)
	{
		return item.func_77659_a(this, world, player);
	}

	public boolean func_111282_a(EntityPlayer player, EntityLivingBase entity)
	{
		return item.func_111207_a(this, player, entity);
	}

	public String toString()
	{
		// Three sticks with damage 2 print here as "3 " plus the item's registry name from
		// Item.toString plus ":2", for example "3 minecraft:stick:2". Minecraft's
		// ItemStack.toString instead gives "3xitem.stick@2".
		return field_77994_a + " " + item + (damage != 0 ? ":" + damage : "") + (field_77990_d != null ? " " + field_77990_d : "");
	}
}
