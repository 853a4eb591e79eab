// Stand-in for Minecraft 1.12.2: a block's properties and its states; the base state takes each property's first value.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * Builds one base state per block from each property's first allowed value and derives the other
 * states on demand.
 */
public class BlockStateContainer
{
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (IProperty<?> property : properties)
            values.put(property, property.func_177700_c().iterator().next());
        this.baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b()
    {
        return this.baseState;
    }

    public static class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values)
        {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c()
        {
            return this.block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!this.values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + this);
            return (T) this.values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!this.values.containsKey(property) || !property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + this);
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
            changed.put(property, value);
            // Each call returns a new state object, unlike Minecraft, which hands back one shared
            // instance per value combination, so states here match only through equals, not ==.
            return new StateImplementation(this.block, changed);
        }

        @Override
        public boolean equals(Object o)
        {
            return o instanceof StateImplementation && ((StateImplementation) o).block == this.block && ((StateImplementation) o).values.equals(this.values);
        }

        @Override
        public int hashCode()
        {
            return this.block.hashCode() * 31 + this.values.hashCode();
        }

        @Override
        public String toString()
        {
            String name = String.valueOf(this.block.getRegistryName());
            return this.values.isEmpty() ? name : name + this.values.entrySet().stream().map(e -> e.getKey().func_177701_a() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"));
        }
    }
}
