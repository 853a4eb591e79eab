// Stand-in for Forge 1.7.10: posted on the Forge bus when the outline of the looked-at block is drawn.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;

public class DrawBlockHighlightEvent extends Event {
	public final EntityPlayer player;
	public final MovingObjectPosition target;

	public DrawBlockHighlightEvent(EntityPlayer player, MovingObjectPosition target) {
		this.player = player;
		this.target = target;
	}
}
