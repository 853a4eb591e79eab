/*
 * Laptop application that lists the laser devices on the laptop's network and switches one on or
 * off. When the main layout initialises, it sends TaskGetDevices. The callback turns each returned
 * device into a Laser whose active flag is read from the client-side TileEntityLaser at that
 * position. The combo box, preview image and toggle button follow one rule: the image, the
 * button's selection, its icon and its text all match the selected Laser's active flag. Toggling
 * updates the cached Laser and the display at once, then sends TaskActivateLaser for the server to
 * apply.
 */
package com.mrcrayfish.lasers.app;

import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Icons;
import com.mrcrayfish.device.api.app.Layout;
import com.mrcrayfish.device.api.app.component.ButtonToggle;
import com.mrcrayfish.device.api.app.component.ComboBox;
import com.mrcrayfish.device.api.app.component.Image;
import com.mrcrayfish.device.api.task.Task;
import com.mrcrayfish.device.api.task.TaskManager;
import com.mrcrayfish.device.core.Laptop;
import com.mrcrayfish.device.core.network.NetworkDevice;
import com.mrcrayfish.device.core.network.task.TaskGetDevices;
import com.mrcrayfish.device.programs.system.layout.StandardLayout;
import com.mrcrayfish.lasers.Reference;
import com.mrcrayfish.lasers.app.object.Laser;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class ApplicationLasers extends Application
{
    /**
     * Preview textures, swapped whenever the displayed active state changes.
     */
    private static final ResourceLocation LASER_ON = new ResourceLocation(Reference.MOD_ID, "textures/app/laser_on.png");
    private static final ResourceLocation LASER_OFF = new ResourceLocation(Reference.MOD_ID, "textures/app/laser_off.png");

    private Layout layoutMain;
    private ComboBox.List<Laser> itemListLasers;
    private Image imageLaser;
    private ButtonToggle button;

    @Override
    public void init() 
    {
        /* Main Layout */
        this.layoutMain = new StandardLayout("Home", 90, 85, this, null);
        // The listener is only stored here. It reads itemListLasers, imageLaser and button, which
        // are assigned later in this method, so it must not run before they are set.
        this.layoutMain.setInitListener(() ->
        {
            Task task = new TaskGetDevices(Laptop.getPos(), TileEntityLaser.class);
            task.setCallback((tagObj, successObj) -> 
            {
                NBTTagCompound tagCompound = (NBTTagCompound) tagObj;
                boolean success = (Boolean) successObj;
        
                if(success)
                {
                    // Tag type 10 selects the compound entries, and each one is decoded by
                    // NetworkDevice.fromTag.
                    NBTTagList deviceList = tagCompound.func_150295_c("network_devices", 10);
                    List<Laser> laserList = new ArrayList<Laser>();
                    for(int i = 0; i < deviceList.func_74745_c(); i++) 
                    {
                        NetworkDevice device = NetworkDevice.fromTag(deviceList.func_150305_b(i));
                        // The active state comes from the client world's copy of the tile entity,
                        // not from the task reply. A device whose position holds anything other
                        // than a TileEntityLaser, or nothing, is skipped.
                        TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(device.getPos());
                        if(tileEntity instanceof TileEntityLaser) 
                            laserList.add(new Laser(device.getName(), device.getPos(), ((TileEntityLaser) tileEntity).isActive()));
                    }
                    // The list starts empty and disabled. It is replaced wholesale and enabled
                    // only on a successful reply, so a failed lookup leaves it disabled.
                    this.itemListLasers.setItems(laserList.toArray(new Laser[0]));
                    this.itemListLasers.setEnabled(true);
                    // Does the same sync as the change listener below, for whatever item is
                    // selected after the reload. When getSelectedItem returns null, the image and
                    // button keep their previous state.
                    if(this.itemListLasers.getSelectedItem() != null) 
                    {
                        boolean active = this.itemListLasers.getSelectedItem().isActive();
                        this.imageLaser.setImage(active ? LASER_ON : LASER_OFF);
                        this.button.setSelected(active);
                        this.button.setIcon(active ? Icons.ONLINE : Icons.OFFLINE);
                        this.button.setText(active ? "Online" : "Offline");
                    }
                }
            });
            TaskManager.sendTask(task);
        });

        this.itemListLasers = new ComboBox.List<Laser>(5, 3, 80, new Laser[0]);
        this.itemListLasers.setEnabled(false);
        // Keeps the preview image and the toggle in step with whichever Laser the user picks.
        this.itemListLasers.setChangeListener((oldValue, newValue) -> 
        {
            boolean active = newValue.isActive();
            this.imageLaser.setImage(active ? LASER_ON : LASER_OFF);
            this.button.setSelected(active);
            this.button.setIcon(active ? Icons.ONLINE : Icons.OFFLINE);
            this.button.setText(active ? "Online" : "Offline");
        });
        this.layoutMain.addComponent(this.itemListLasers);

        this.imageLaser = new Image(5, 25, 80, 26);
        this.layoutMain.addComponent(this.imageLaser);

        this.button = new ButtonToggle(5, 60, "Offline", Icons.OFFLINE);
        this.button.setSize(80, 20);
        this.button.setClickListener((mouseX, mouseY, mouseButton) -> 
        {
            // Only mouse button 0 acts. The new state is the inverse of the button's current
            // selection and is shown straight away, before any server reply.
            if(mouseButton == 0) 
            {
                boolean active = !this.button.isSelected();
                this.button.setIcon(active ? Icons.ONLINE : Icons.OFFLINE);
                this.button.setText(active ? "Online" : "Offline");
                this.imageLaser.setImage(active ? LASER_ON : LASER_OFF);
                Laser laser = this.itemListLasers.getSelectedItem();
                // No laser is selected until the device list has loaded
                if(laser != null)
                {
                    laser.setActive(active);
                    // The cached Laser is updated here on the client, because TaskActivateLaser's
                    // processResponse does nothing with the reply.
                    TaskManager.sendTask(new TaskActivateLaser(laser.getPos(), active));
                }
            }
        });
        this.layoutMain.addComponent(this.button);

        this.setCurrentLayout(this.layoutMain);
    }

    /**
     * Nothing is persisted. The laser list is rebuilt from the network whenever the layout's init
     * listener fires.
     */
    @Override
    public void load(NBTTagCompound tagCompound) {}

    @Override
    public void save(NBTTagCompound tagCompound) {}
}
