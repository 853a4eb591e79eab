/*
 * On both sides, looks up the tile entity at the given position and, only if it is a crate, builds
 * a ContainerCrate over it and the player's inventory. The client wraps that container in a
 * GuiCrate. Any other block gives null.
 */
package velviria.light.gui;

import velviria.light.tileentity.TileEntityCrate;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Opens the crate at x, y, z: its container on the server, its screen on the client.
 */
public class GuiHandlerCrate implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World w, int x, int y, int z)
	{
		TileEntity te = w.func_147438_o(x, y, z);
		if (te instanceof TileEntityCrate)
		{
			return new ContainerCrate(player.field_71071_by, (TileEntityCrate) te);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World w, int x, int y, int z)
	{
		TileEntity te = w.func_147438_o(x, y, z);
		if (te instanceof TileEntityCrate)
		{
			// The client builds its own container with the same slot layout as the server's, so
			// slot indices match on both sides.
			return new GuiCrate(new ContainerCrate(player.field_71071_by, (TileEntityCrate) te));
		}
		return null;
	}
}
