/*
 * Client-side half of the proxy: it wires this mod's blocks and tile entities to their renderers
 * and writes text into the local player's chat. registerRenderers binds eight tile-entity special
 * renderers and registers twelve block render handlers, each built with a render id drawn from
 * RenderingRegistry at that moment. It then puts two handlers on the Forge event bus.
 * printMessageToPlayer sends its text to the player the client instance currently holds, and does
 * nothing when there is none.
 */
package velviria.light.client;

import velviria.light.ProxyCommon;
import velviria.light.tileentity.TileEntityBucketHolder;
import velviria.light.tileentity.TileEntityItemTube;
import velviria.light.tileentity.TileEntityLaserAmplifier2;
import velviria.light.tileentity.TileEntityLaserEmitter2;
import velviria.light.tileentity.TileEntityLaserMirror2;
import velviria.light.tileentity.TileEntityLaserPrism2;
import velviria.light.tileentity.TileEntityLaserSplitter2;
import velviria.light.tileentity.TileEntitySuction;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;

/**
 * Both overrides call client-only classes, such as the Minecraft instance, ClientRegistry and
 * RenderingRegistry.
 */
public class ProxyClient extends ProxyCommon {

	@Override
	public void registerRenderers() {
		// Each binding ties one tile entity class to one renderer instance, and that single
		// instance then draws every tile entity of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityItemTube.class, new RendererTileEntityItemTube());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySuction.class, new RendererTileEntitySuction());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBucketHolder.class, new RendererTileEntityBucketHolder());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserEmitter2.class, new RendererTileEntityLaserEmitter2());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserMirror2.class, new RendererTileEntityLaserMirror2());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserPrism2.class, new RendererTileEntityLaserPrism2());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserSplitter2.class, new RendererTileEntityLaserSplitter2());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaserAmplifier2.class, new RendererTileEntityLaserAmplifier2());
		// getNextAvailableRenderId hands out a new id on each call, so each of these twelve
		// handlers gets its own id, and reordering the lines changes which id each handler holds.
		RenderingRegistry.registerBlockHandler(new RendererBlockItemTube(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockItemFilter(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockSolarPanel(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockVoid(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockEnergyDistributor(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockProxyConduit(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockBucketHolder(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockLaserEmitter2(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockLaserMirror2(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockLaserPrism2(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockLaserSplitter2(RenderingRegistry.getNextAvailableRenderId()));
		RenderingRegistry.registerBlockHandler(new RendererBlockLaserAmplifier2(RenderingRegistry.getNextAvailableRenderId()));
		// The handlers are registered as objects, so their event methods run from now on for as
		// long as the bus keeps them.
		MinecraftForge.EVENT_BUS.register(new HandlerOverlayVoid());
		MinecraftForge.EVENT_BUS.register(new HandlerSelectionTriangle());
	}
	
	@Override
	public void printMessageToPlayer(String msg) {
		// The client's player is null while no world is loaded, for example on the title screen,
		// so the check below drops the message instead of throwing.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if(player!=null) {
			player.func_145747_a(new ChatComponentText(msg));
		}
	}

}
