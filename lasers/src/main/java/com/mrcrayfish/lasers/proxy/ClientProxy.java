/*
 * On client pre-initialisation, binds LaserRenderer to TileEntityLaser so that laser tile entities
 * draw their beam.
 */
package com.mrcrayfish.lasers.proxy;

import com.mrcrayfish.lasers.client.renderer.LaserRenderer;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy implements Proxy
{
    @Override
    public void preInit()
    {
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLaser.class, new LaserRenderer());
    }
}
