/*
 * Starts the test host on the server side and checks what the mod sets up there: the server proxy,
 * the laser item and shield block in Forge's registries, the laser tile entity under its id, and
 * the lasers app in the laptop's application list. It also checks what the server lacks: there is
 * no renderer for the laser, and the host answers opening the app with an error.
 */
package com.mrcrayfish.lasers;

import static org.junit.Assert.*;

import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.lasers.app.ApplicationLasers;
import com.mrcrayfish.lasers.item.ItemLaser;
import com.mrcrayfish.lasers.proxy.ServerProxy;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import host.Host;

import java.io.File;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class LoadingServerTest
{
    @Test
    public void loadsOnTheServer()
    {
        Host host = new Host("server", new File("target/classes"));
        assertTrue(Lasers.proxy instanceof ServerProxy);
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lasers-addon:laser")) instanceof ItemLaser);
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lasers-addon:shield")));
        assertEquals("tile entity lasers-addonLaser at 0 64 0", host.run("te 0 64 0 lasers-addonLaser"));
        assertEquals(ApplicationLasers.class, ApplicationManager.getApplication("lasers-addon:lasers"));
        assertNull(ClientRegistry.getRenderer(TileEntityLaser.class));
        assertTrue(host.run("app lasers-addon:lasers 0 64 0").startsWith("error: "));
    }
}
