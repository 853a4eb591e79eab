/*
 * Bootstraps the Lasers add-on through the @Mod entry, which accepts only Minecraft 1.12.2.
 * preInit runs RegistrationHandler.init and then the side-specific proxy. init registers the laser
 * tile entity, the laptop application and its activation task with the device API. The creative
 * tab builds its icon from ModBlocks.LASER, so that block must exist by the time the tab asks for
 * it.
 */
package com.mrcrayfish.lasers;

import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.task.TaskManager;
import com.mrcrayfish.lasers.app.ApplicationLasers;
import com.mrcrayfish.lasers.app.TaskActivateLaser;
import com.mrcrayfish.lasers.init.ModBlocks;
import com.mrcrayfish.lasers.init.RegistrationHandler;
import com.mrcrayfish.lasers.proxy.Proxy;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, dependencies = Reference.MOD_DEPENDS, acceptedMinecraftVersions = "[1.12.2]")
public class Lasers
{
    /**
     * Creative tab named "tabLasers". BlockLaser and BlockShield both put themselves in it through
     * func_149647_a.
     */
    public static final CreativeTabs TAB = new CreativeTabs("tabLasers")
    {
        @Override
        public ItemStack func_78016_d() 
        {
            return new ItemStack(ModBlocks.LASER);
        }
    };
    
    /**
     * Set from the PROXY_CLIENT or PROXY_SERVER class name in Reference, depending on the running
     * side. preInit dereferences it, so it must be set before then.
     */
    @SidedProxy(clientSide = Reference.PROXY_CLIENT, serverSide = Reference.PROXY_SERVER)
    public static Proxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) 
    {
        RegistrationHandler.init();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) 
    {
        // The id is MOD_ID followed by "Laser", which gives "lasers-addonLaser".
        GameRegistry.registerTileEntity(TileEntityLaser.class, Reference.MOD_ID + "Laser");
        ApplicationManager.registerApplication(new ResourceLocation(Reference.MOD_ID, "lasers"), ApplicationLasers.class);
        // ApplicationLasers sends TaskActivateLaser, so the task class is registered next to the
        // app that uses it.
        TaskManager.registerTask(TaskActivateLaser.class);
    }
}
