/*
 * Holds the single laser and shield block instances, and register() queues each block and its item
 * into the RegistrationHandler lists. The laser gets an ItemLaser and the shield a plain
 * ItemBlock.
 */
package com.mrcrayfish.lasers.init;

import com.mrcrayfish.lasers.block.BlockLaser;
import com.mrcrayfish.lasers.block.BlockShield;
import com.mrcrayfish.lasers.item.ItemLaser;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class ModBlocks
{
    public static final Block LASER = new BlockLaser();
    public static final Block SHIELD = new BlockShield();

    static void register()
    {
        registerBlock(LASER, new ItemLaser(LASER));
        registerBlock(SHIELD);
    }

    private static void registerBlock(Block block)
    {
        registerBlock(block, new ItemBlock(block));
    }

    private static void registerBlock(Block block, ItemBlock item)
    {
        RegistrationHandler.Blocks.add(block);
        // The item shares the block's registry name.
        item.setRegistryName(block.getRegistryName());
        RegistrationHandler.Items.add(item);
    }
}
