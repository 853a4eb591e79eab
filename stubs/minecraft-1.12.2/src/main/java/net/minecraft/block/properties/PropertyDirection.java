// Stand-in for Minecraft 1.12.2: a block state property whose values are facings.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing>
{
    private final String name;

    private PropertyDirection(String name)
    {
        this.name = name;
    }

    public static PropertyDirection func_177714_a(String name)
    {
        return new PropertyDirection(name);
    }

    @Override
    public String func_177701_a()
    {
        return this.name;
    }

    @Override
    public Collection<EnumFacing> func_177700_c()
    {
        // Minecraft returns an immutable set here, but this stub returns a fresh list.
        return Arrays.asList(EnumFacing.values());
    }
}
