package velviria.light;

import velviria.light.tileentity.TileEntityBucketHolder;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * A bucket used on a bucket holder exchanges fluid with the holder's tank instead of acting on
 * the world.
 */
public class HandlerBucket
{
	@SubscribeEvent
	public void onFillBucket(FillBucketEvent event)
	{
		TileEntity te = event.world.func_147438_o(event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d);
		if (!(te instanceof TileEntityBucketHolder)) return;
		TileEntityBucketHolder holder = (TileEntityBucketHolder) te;
		ItemStack result = null;
		FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(event.current);
		if (fluid != null)
		{
			// A filled bucket is emptied into the tank only when the tank takes all of it.
			if (holder.fill(ForgeDirection.UNKNOWN, fluid, false) == fluid.amount)
			{
				holder.fill(ForgeDirection.UNKNOWN, fluid, true);
				result = event.current.func_77973_b().getContainerItem(event.current);
			}
		}
		else
		{
			FluidStack drained = holder.drain(ForgeDirection.UNKNOWN, FluidContainerRegistry.BUCKET_VOLUME, false);
			if (drained != null)
			{
				result = FluidContainerRegistry.fillFluidContainer(drained, event.current);
				if (result != null) holder.drain(ForgeDirection.UNKNOWN, FluidContainerRegistry.BUCKET_VOLUME, true);
			}
		}
		// The bucket becomes the result; without an exchange the world action is cancelled all
		// the same.
		if (result != null)
		{
			event.result = result;
			event.setResult(Event.Result.ALLOW);
		}
		else
		{
			event.setCanceled(true);
		}
	}
}
