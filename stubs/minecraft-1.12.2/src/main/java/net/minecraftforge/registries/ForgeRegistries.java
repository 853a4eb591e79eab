// Stand-in for Forge 1.12.2: the block and item registries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
    {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value)
        {
            if (value.getRegistryName() == null)
                throw new IllegalStateException("Can't register " + value + " without a registry name");
            this.entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation name)
        {
            // An unknown name gives null here; Forge's block registry returns its default, air.
            return this.entries.get(name);
        }

        @Override
        public Collection<V> getValuesCollection()
        {
            return this.entries.values();
        }
    }
}
