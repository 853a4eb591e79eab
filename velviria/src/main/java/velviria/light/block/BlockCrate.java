/*
 * A crate block backed by a TileEntityCrate. Right-clicking opens GUI 0 on the server. Breaking it
 * outside creative mode spawns one crate item carrying the contents as NBT, with its damage set to
 * the number of empty slots. Placing such an item reads that NBT back into the new tile entity and
 * restores any custom name. The normal drop list is empty, so the only drop is the item spawned
 * when the block is broken.
 */
package velviria.light.block;

import velviria.light.C9Light;
import velviria.light.tileentity.TileEntityCrate;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Broken, it drops itself with its contents; the item's damage is the number of empty slots.
 */
public class BlockCrate extends Block implements ITileEntityProvider {

	public BlockCrate() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:crate");
	}

	@Override
	public TileEntity func_149915_a(World w, int metadata) {
		return new TileEntityCrate();
	}

	@Override
	public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Only the server opens the GUI, but true is returned on both sides so the click counts as
		// handled either way.
		if (!w.field_72995_K) {
			player.openGui(C9Light.instance, 0, w, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntityCrate te = (TileEntityCrate) w.func_147438_o(x, y, z);
		if (stack.func_77942_o()) {
			// Only stacks that carry a tag are read, so a crate item without one places as an
			// empty crate.
			te.readFromNBTInternal(stack.field_77990_d);
		}
		if (stack.func_82837_s()) {
			te.setCustomName(stack.func_82833_r());
		}
	}

	@Override
	public void func_149681_a(World w, int x, int y, int z, int metadata, EntityPlayer player) {
		// Drops are made here, while the tile entity still exists; none in creative mode.
		if (player.field_71075_bZ.field_75098_d) return;
		TileEntityCrate te = (TileEntityCrate) w.func_147438_o(x, y, z);
		ItemStack result = new ItemStack(Item.func_150898_a(this), 1, te.countEmptySlots());
		NBTTagCompound tag = new NBTTagCompound();
		// The tag is attached only when writeToNBTInternal returns true; otherwise the item has no
		// tag and later places as an empty crate.
		if (te.writeToNBTInternal(tag)) {
			result.field_77990_d = tag;
		}
		// The item is spawned only on the server, and only while the doTileDrops game rule is on;
		// a client still builds the stack but discards it.
		if (!w.field_72995_K && w.func_82736_K().func_82766_b("doTileDrops")) {
			EntityItem entity = new EntityItem(w, x + 0.5D, y + 0.5D, z + 0.5D, result);
			entity.field_145804_b = 10;
			w.func_72838_d(entity);
		}
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// Left empty so the usual block drop adds nothing; the crate item already comes from
		// func_149681_a.
		return new ArrayList<ItemStack>();
	}

}
