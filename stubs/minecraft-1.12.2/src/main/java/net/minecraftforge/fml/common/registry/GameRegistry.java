// Stand-in for FML 1.12.2: registration of tile entity classes by id.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    public static void registerTileEntity(Class<? extends TileEntity> type, String key)
    {
        TileEntity.register(key, type);
    }
}
