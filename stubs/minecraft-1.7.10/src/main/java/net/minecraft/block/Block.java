// Stand-in for Minecraft 1.7.10 (+ Forge): a kind of block, with bounds, hardness, drops and the hooks the world calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();
	protected final Material field_149764_J;
	public double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	protected IIcon field_149761_L;
	protected String field_149768_d;
	protected float field_149782_v;
	protected int field_149784_t;
	/** Forge: how readily fire takes this block (0 never, 300 always). */
	public int flammability;
	private String unlocalizedName;
	private CreativeTabs tab;

	/**
	 * Sets only the material and full bounds; Minecraft's constructor also sets step sound,
	 * slipperiness and light opacity.
	 */
	protected Block(Material material)
	{
		field_149764_J = material;
		func_149676_a(0, 0, 0, 1, 1, 1);
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.id(block);
	}

	public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
	{
		field_149759_B = x1;
		field_149760_C = y1;
		field_149754_D = z1;
		field_149755_E = x2;
		field_149756_F = y2;
		field_149757_G = z2;
	}

	/**
	 * Sets only the hardness, unlike Minecraft, which also raises blast resistance to at least
	 * five times the hardness (3 gives 15).
	 */
	public Block func_149711_c(float hardness)
	{
		field_149782_v = hardness;
		return this;
	}

	public Block func_149715_a(float light)
	{
		field_149784_t = (int) (15 * light);
		return this;
	}

	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public Block func_149658_d(String texture)
	{
		field_149768_d = texture;
		return this;
	}

	public String func_149641_N()
	{
		return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d;
	}

	public Material func_149688_o()
	{
		return field_149764_J;
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return field_149782_v;
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z)
	{
		return field_149764_J == Material.field_151579_a;
	}

	public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
	{
		return field_149764_J.func_76222_j();
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	/** A full opaque block that powers nothing itself: redstone power goes through it. */
	public boolean func_149721_r()
	{
		return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f();
	}

	public int func_149645_b()
	{
		return 0;
	}

	public boolean func_149744_f()
	{
		return false;
	}

	/** Weak power given to the block on the given side index of this one (the side seen from there, opposite). */
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return field_149784_t;
	}

	/**
	 * Reads this field, unlike Forge, which asks the fire block's table for this block.
	 */
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face)
	{
		return flammability;
	}

	/** Full light (client drawing). */
	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		// Fixed, unlike Minecraft, which packs the sky and block light found around the block.
		return 0xF000F0;
	}

	public double func_149669_A()
	{
		return field_149756_F;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		AxisAlignedBB box = func_149668_a(world, x, y, z);
		if (box != null && mask.func_72326_a(box))
		{
			list.add(box);
		}
	}

	/** Whether a ray may hit this block; liquids only when asked for and only their source blocks. */
	public boolean func_149678_a(int meta, boolean hitLiquid)
	{
		// Minecraft's Block returns true here and leaves this liquid rule to its liquid block
		// class.
		return !field_149764_J.func_76224_d() || (hitLiquid && meta == 0);
	}

	public boolean func_149716_u()
	{
		return this instanceof ITileEntityProvider;
	}

	public boolean hasTileEntity(int meta)
	{
		return func_149716_u();
	}

	public TileEntity createTileEntity(World world, int meta)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
	}

	public void func_149726_b(World world, int x, int y, int z)
	{
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		if (hasTileEntity(meta))
		{
			world.func_147475_p(x, y, z);
		}
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
	}

	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_149714_e(World world, int x, int y, int z, int meta)
	{
	}

	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
	{
	}

	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
	}

	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
	{
		return world.func_147468_f(x, y, z);
	}

	/**
	 * Always true, unlike Forge, which checks the player's tool against the block's harvest tool
	 * and level.
	 */
	public boolean canHarvestBlock(EntityPlayer player, int meta)
	{
		return true;
	}

	/**
	 * Drops with fortune 0 and gives no silk touch, stats or exhaustion, unlike Minecraft, which
	 * reads the player's enchantments here.
	 */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		func_149697_b(world, x, y, z, meta, 0);
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		// No harvest-drops event is posted, unlike Forge, where handlers may change the drops and
		// the chance.
		if (!world.field_72995_K)
		{
			for (ItemStack stack : getDrops(world, x, y, z, meta, fortune))
			{
				if (world.field_73012_v.nextFloat() <= chance)
				{
					func_149642_a(world, x, y, z, stack);
				}
			}
		}
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Calls the random-only quantity directly; Forge goes through a metadata-and-fortune hook
		// that defaults to it.
		for (int i = func_149745_a(world.field_73012_v); i > 0; i--)
		{
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null)
			{
				drops.add(new ItemStack(item, 1, func_149692_a(meta)));
			}
		}
		return drops;
	}

	public int func_149745_a(Random random)
	{
		return 1;
	}

	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_149692_a(int meta)
	{
		return 0;
	}

	/** Spawns the stack as an item entity at a random spot inside the block. */
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
	{
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
		{
			Random r = world.field_73012_v;
			EntityItem entity = new EntityItem(world, x + r.nextFloat() * 0.7 + 0.15, y + r.nextFloat() * 0.7 + 0.15, z + r.nextFloat() * 0.7 + 0.15, stack);
			entity.field_145804_b = 10;
			world.func_72838_d(entity);
		}
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, func_149692_a(world.func_72805_g(x, y, z)));
	}

	public void func_149651_a(IIconRegister register)
	{
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	/** Whether the given side shows, seen from the neighbour at x, y, z: always when this block's bounds leave a gap there, else when the neighbour is not opaque. */
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		boolean gap = side == 0 ? field_149760_C > 0 : side == 1 ? field_149756_F < 1 : side == 2 ? field_149754_D > 0 : side == 3 ? field_149757_G < 1 : side == 4 ? field_149759_B > 0 : field_149755_E < 1;
		return gap || !world.func_147439_a(x, y, z).func_149662_c();
	}

	public String toString()
	{
		String name = field_149771_c.name(this);
		return name == null ? func_149739_a() : name;
	}
}
