/*
 * A single-stack debugging tool whose actions run on the server and change with the click and with
 * sneaking. A plain right-click in the air, on a block or on an entity teleports the player
 * through doTeleport to whatever they look at, up to 512 blocks away. A sneak right-click prints a
 * block's name, metadata and tile entity NBT, or an entity's NBT, through the proxy's
 * printMessageToPlayer. Left-clicking a block turns it into air, and a sneak left-click removes an
 * entity.
 */
package velviria.light.item;

import velviria.light.C9Light;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.client.C08PacketPlayerBlockPlacement;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemDebug extends Item {
	
	public ItemDebug() {
		func_77625_d(1);
		func_111206_d("c9light:debugger");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World w, EntityPlayer player) {
		// Teleporting happens only on the server and is skipped while sneaking.
		if (!w.field_72995_K && !player.func_70093_af()) {
			doTeleport(w, player);
		}
		return stack;
	}
	
	private void doTeleport(World w, EntityPlayer player) {
		// The world's ray trace, from the eyes along the look: the player's own is client side only.
		Vec3 eye = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70040_Z();
		// The end point is the eye position plus the look vector scaled by 512. Looking straight
		// down from an eye height of 65 therefore ends the trace at y -447.
		MovingObjectPosition mop = w.func_72933_a(eye, eye.func_72441_c(look.field_72450_a * 512.0D, look.field_72448_b * 512.0D, look.field_72449_c * 512.0D));
		if (mop != null) {
			switch(mop.field_72313_a) {
			case BLOCK:
				// Move up until an air block is found to stand in
				int y = mop.field_72312_c;
				// The climb starts at the hit block itself and stops at the first air block.
				// Hitting a wall at y 64 with air first found at y 67 puts the player at y 67.1.
				while (!w.func_147437_c(mop.field_72311_b, y, mop.field_72309_d)) {
					y++;
				}
				player.field_70122_E = false;
				// Adding 0.5 centres the player in the block column, and adding 0.1 lifts them
				// just above the floor.
				player.func_70634_a(mop.field_72311_b+0.5D, y+0.1D, mop.field_72309_d+0.5D);
				break;
			case ENTITY:
				player.field_70122_E = false;
				player.func_70634_a(mop.field_72308_g.field_70165_t, mop.field_72308_g.field_70163_u, mop.field_72308_g.field_70161_v);
			default:
				break;
			}
		}
	}
	
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World w, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// The method returns true, so the client's normal block-use handling is skipped. For that
		// reason it sends the block placement packet itself, and the server then runs the branches
		// below.
		if (w.field_72995_K) {
			if (w instanceof WorldClient) {
				((NetHandlerPlayClient)FMLClientHandler.instance().getClientPlayHandler()).func_147297_a(new C08PacketPlayerBlockPlacement(x, y, z, side, stack, hitX, hitY, hitZ));
			}
		}
		else if (player.func_70093_af()) {
			Block block = w.func_147439_a(x, y, z);
			// The block's name and metadata are always printed; the tile entity's NBT follows only
			// when a tile entity exists there.
			C9Light.proxy.printMessageToPlayer("Block: "+block.func_149739_a()+", Meta: "+w.func_72805_g(x, y, z));
			TileEntity te = w.func_147438_o(x, y, z);
			if (te != null) {
				NBTTagCompound tag = new NBTTagCompound();
				te.func_145841_b(tag);
				C9Light.proxy.printMessageToPlayer(tag.toString());
			}
		}
		else {
			doTeleport(w, player);
		}
		return true;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Returns true to report the use as handled; the block-click behaviour lives in
		// onItemUseFirst.
		return true;
	}
	
	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity) {
		// On the server, sneaking prints the entity's NBT; otherwise the player teleports as they
		// would on a right-click in the air.
		if(!player.field_70170_p.field_72995_K) {
			if(player.func_70093_af()) {
				NBTTagCompound tag = new NBTTagCompound();
				entity.func_70109_d(tag);
				C9Light.proxy.printMessageToPlayer(tag.toString());
			}
			else {
				doTeleport(player.field_70170_p, player);
			}
		}
		return true;
	}
	
	@Override
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K) {
			if(player.func_70093_af()) {
				// Both branches set the block to air with metadata 0 and differ only in the flag:
				// 3 also notifies neighbouring blocks, while 2 only sends the change to clients.
				// Returning true stops the normal break.
				player.field_70170_p.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
			}
			else {
				player.field_70170_p.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
			}
		}
		return true;
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		if(!player.field_70170_p.field_72995_K&&player.func_70093_af()) {
			// Only a sneaking server-side click marks the entity dead, but the method returns true
			// either way, which skips the normal attack.
			entity.func_70106_y();
		}
		return true;
	}

}
