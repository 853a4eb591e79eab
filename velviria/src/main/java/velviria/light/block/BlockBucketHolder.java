/*
 * Holds one item stack in slot 0 of a TileEntityBucketHolder and gives off light equal to the
 * luminosity of the fluid in that tile entity's tank. The handler that takes a side and hit
 * coordinates routes through onInteract to swap stacks with the player's held item. The other
 * click handler only takes the stored stack out. When the block is removed, the stored stack is
 * thrown out before the superclass runs.
 */
package velviria.light.block;

import velviria.light.client.RendererBlockBucketHolder;
import velviria.light.tileentity.TileEntityBucketHolder;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBucketHolder extends Block implements ITileEntityProvider
{
	IIcon baseIcon;

	public BlockBucketHolder() {
		super(Material.field_151592_s);
		this.func_149676_a(0.15F, 0.2F, 0.15F, 0.85F, 0.9F, 0.85F);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("C9Light:bucketHolderArms");
		baseIcon = iconRegister.func_94245_a("C9Light:bucketHolderBase");
	}

	@Override
	public IIcon func_149691_a(int side, int metadata) {
		if (side == 0) {
			return this.baseIcon;
		} else {
			return this.field_149761_L;
		}
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return RendererBlockBucketHolder.renderID;
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityBucketHolder();
	}

	@Override
	public int getLightValue(IBlockAccess w, int x, int y, int z)
	{
		// The cast assumes the tile entity here is a TileEntityBucketHolder. A null tile entity or
		// an empty tank gives light 0; otherwise the light is the fluid's luminosity for the
		// tank's current stack.
		TileEntityBucketHolder te = (TileEntityBucketHolder) w.func_147438_o(x, y, z);
		if ((te != null) && (te.tank.getFluid() != null))
		{
			return te.tank.getFluid().getFluid().getLuminosity(te.tank.getFluid());
		}
		return 0;
	}

	@Override
	public void func_149699_a(World w, int x, int y, int z, EntityPlayer player)
	{
		TileEntityBucketHolder te = (TileEntityBucketHolder) w.func_147438_o(x, y, z);
		// Acts only when func_70448_g reports nothing held and slot 0 is filled. The stored stack
		// goes into the inventory at index field_70461_c, then the slot is cleared so the stack is
		// not kept in both places.
		if ((player.field_71071_by.func_70448_g() == null) && (te.func_70301_a(0) != null))
		{
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, te.func_70301_a(0));
			te.func_70299_a(0, null);
		}
	}

	@Override
	public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntityBucketHolder te = (TileEntityBucketHolder) w.func_147438_o(x, y, z);
		if (te.allowItemTransfer())
		{
			ItemStack result = onInteract(w, te, player.field_71071_by.func_70448_g());
			// A different reference means onInteract moved something, so the returned stack
			// replaces the held one and the click counts as handled; the same reference falls
			// through to false.
			if (result != player.field_71071_by.func_70448_g())
			{
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
				return true;
			}
		}
		return false;
	}

	public ItemStack onInteract(World w, TileEntityBucketHolder te, ItemStack with)
	{
		ItemStack result = with;
		// An empty hand with a filled slot takes the stored stack out. Otherwise, if the slot is
		// empty and func_94041_b accepts the held stack, a func_77946_l copy is stored and the
		// held count drops by one, so 3 becomes 2 and 1 becomes null.
		if ((with == null) && (te.func_70301_a(0) != null))
		{
			result = te.func_70301_a(0);
			te.func_70299_a(0, null);
		}
		else if ((te.func_70301_a(0) == null) && (te.func_94041_b(0, with)))
		{
			te.func_70299_a(0, with.func_77946_l());
			result.field_77994_a--;
			if (result.field_77994_a <= 0) result = null;
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void func_149743_a(World w, int x, int y, int z, AxisAlignedBB aabb, List list, Entity entity)
	{
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + this.field_149759_B,
				y + this.field_149760_C,
				z + this.field_149754_D,
				x + this.field_149755_E,
				y + this.field_149756_F,
				z + this.field_149757_G);
		if ((box != null) && (aabb.func_72326_a(box)))
		{
			list.add(box);
		}
		// The second box is a floor slab one block wide and 0.125 high, so the base collides
		// across the whole cell and not just inside the narrower main bounds.
		box = AxisAlignedBB.func_72330_a(x + 0d, y + 0d, z + 0d, x + 1d, y + 0.125d, z + 1d);
		if ((box != null) && (aabb.func_72326_a(box)))
		{
			list.add(box);
		}
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block block, int metadata)
	{
		TileEntityBucketHolder te = (TileEntityBucketHolder) w.func_147438_o(x, y, z);
		if ((te != null) && (te.func_70301_a(0) != null))
		{
			// Offsets fall between 0.1 and 0.9 of the cell, so the drop spawns inside the block
			// space.
			float dx = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
			float dy = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
			float dz = w.field_73012_v.nextFloat() * 0.8F + 0.1F;
			EntityItem drop = new EntityItem(w, x + dx, y + dy, z + dz, te.func_70301_a(0));
			float speed = 0.05F;
			drop.field_70159_w = (float)w.field_73012_v.nextGaussian() * speed;
			drop.field_70181_x = (float)w.field_73012_v.nextGaussian() * speed + 0.2F;
			drop.field_70179_y = (float)w.field_73012_v.nextGaussian() * speed;
			w.func_72838_d(drop);
		}
		super.func_149749_a(w, x, y, z, block, metadata);
	}
}
