// Stand-in for the laptop mod: a block of a device, which always has a tile entity.
package com.mrcrayfish.device.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public abstract class BlockDevice extends Block
{
    public BlockDevice(Material material)
    {
        super(material);
    }

    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }
}
