/*
 * Opens the lasers app through the test host, places lasers, picks combo-box entries and clicks
 * the toggle, and compares the printed components and the lasers' tile entities after each step.
 * Each printed line is a component index and its state. An asterisk marks the selected laser, and
 * the image and toggle follow the state of the selected laser.
 */
package com.mrcrayfish.lasers;

import static org.junit.Assert.*;

import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import host.Host;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;

import org.junit.Test;

public class AppTest
{
    @Test
    public void appListsSelectsAndSwitchesLasers()
    {
        Host host = new Host("client", new File("target/classes"));
        assertEquals("0 ComboBox [] enabled\n1 Image none\n2 ButtonToggle \"Offline\" OFFLINE", host.run("app lasers-addon:lasers 5 64 5"));
        // A laser that was not listed when the app loaded is not switched by the toggle.
        host.run("place 0 64 0 south lasers-addon:laser");
        assertEquals("0 ComboBox [] enabled\n1 Image lasers-addon:textures/app/laser_on.png\n2 ButtonToggle \"Online\" ONLINE selected", host.run("click 2"));
        TileEntityLaser first = (TileEntityLaser) host.world.func_175625_s(new BlockPos(0, 64, 0));
        // Placed lasers start active, so this holds even though the toggle had no listed laser to
        // switch.
        assertTrue(first.isActive());

        host.run("place 2 64 0 south lasers-addon:laser");
        TileEntityLaser second = (TileEntityLaser) host.world.func_175625_s(new BlockPos(2, 64, 0));
        // Switched off directly, so that selecting it shows the app reading each laser's own
        // state.
        second.setActive(false);
        assertEquals("0 ComboBox [Laser*, Laser] enabled\n1 Image lasers-addon:textures/app/laser_on.png\n2 ButtonToggle \"Online\" ONLINE selected", host.run("app lasers-addon:lasers 5 64 5"));
        assertEquals("0 ComboBox [Laser, Laser*] enabled\n1 Image lasers-addon:textures/app/laser_off.png\n2 ButtonToggle \"Offline\" OFFLINE", host.run("select 1"));
        assertEquals("0 ComboBox [Laser, Laser*] enabled\n1 Image lasers-addon:textures/app/laser_on.png\n2 ButtonToggle \"Online\" ONLINE selected", host.run("click 2"));
        assertTrue(second.isActive());
        assertTrue(((TileEntityLaser) Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(2, 64, 0))).isActive());
        // The click switched only the selected second laser.
        assertTrue(first.isActive());
        host.run("click 2");
        assertFalse(second.isActive());
    }
}
