// Stand-in for Minecraft 1.12.2: the vanilla items the project and the host use (dye, whose metadata is the dye colour; stone).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Items
{
    public static final Item field_151100_aR = register("dye", new Item());

    static
    {
        register("stone", new ItemBlock(Blocks.field_150348_b));
    }

    private static Item register(String name, Item item)
    {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
        return item;
    }
}
