/*
 * Once per HUD frame, looks up the block at the player's eye position and, if it is the basic void
 * block, covers the whole screen with a nearly opaque black rectangle.
 */
package velviria.light.client;

import velviria.light.C9Light;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Darkens the whole screen while the player's eyes are inside a void block.
 */
public class HandlerOverlayVoid {

	@SubscribeEvent
	public void onOverlay(RenderGameOverlayEvent.Pre evt) {
		// Pre is posted for each overlay element, so acting only on ALL draws the rectangle once
		// rather than once per element.
		if(evt.type != RenderGameOverlayEvent.ElementType.ALL) return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer p = mc.field_71439_g;
		int x = MathHelper.func_76128_c(p.field_70165_t);
		// Eye height is added to the feet's y, so the test uses the block at eye level, not the
		// one the player stands in.
		int y = MathHelper.func_76128_c(p.field_70163_u + p.func_70047_e());
		int z = MathHelper.func_76128_c(p.field_70161_v);
		if(mc.field_71441_e.func_147439_a(x, y, z) == C9Light.voidBasic) {
			// Alpha 0xE0 is 224 of 255, about 88% dark.
			Gui.func_73734_a(0, 0, evt.resolution.func_78326_a(), evt.resolution.func_78328_b(), 0xE0000000);
		}
	}
}
