// Stand-in for Minecraft 1.12.2: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Adds a tag of any type, unlike Minecraft, which drops one whose type differs from the list's
     * first.
     */
    public void func_74742_a(NBTBase tag)
    {
        this.tags.add(tag);
    }

    public int func_74745_c()
    {
        return this.tags.size();
    }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase tag = index >= 0 && index < this.tags.size() ? this.tags.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The type id of the elements, 0 when empty. */
    public int func_150303_d()
    {
        return this.tags.isEmpty() ? 0 : this.tags.get(0).func_74732_a();
    }

    @Override
    public byte func_74732_a()
    {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        this.tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(this.tags);
    }

    @Override
    public int hashCode()
    {
        return this.tags.hashCode();
    }

    @Override
    public String toString()
    {
        return this.tags.toString().replace(", ", ",");
    }
}
