/*
 * Keeps the mod's blocks and items in two static lists and passes each entry to Forge's registry
 * when the matching registry event fires. init() calls ModBlocks.register() and then subscribes
 * both nested classes, so the lists must be filled before Forge fires those events. An entry added
 * after its event has fired is not registered by these handlers.
 */
package com.mrcrayfish.lasers.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Queues the mod's blocks and items and registers them when Forge fires the registry events.
 */
public class RegistrationHandler
{
    public static void init()
    {
        ModBlocks.register();
        // Registering a class rather than an instance subscribes its static @SubscribeEvent
        // methods.
        MinecraftForge.EVENT_BUS.register(Blocks.class);
        MinecraftForge.EVENT_BUS.register(Items.class);
    }

    public static class Blocks
    {
        private static final List<Block> BLOCKS = new ArrayList<Block>();

        static void add(Block block)
        {
            BLOCKS.add(block);
        }

        @SubscribeEvent
        public static void register(RegistryEvent.Register<Block> event)
        {
            BLOCKS.forEach(block -> event.getRegistry().register(block));
        }
    }

    public static class Items
    {
        private static final List<Item> ITEMS = new ArrayList<Item>();

        static void add(Item item)
        {
            ITEMS.add(item);
        }

        @SubscribeEvent
        public static void register(RegistryEvent.Register<Item> event)
        {
            ITEMS.forEach(item -> event.getRegistry().register(item));
        }
    }
}
