// Stand-in for Minecraft 1.12.2: named tags of real types; a missing key or other type reads as 0, false, "" or empty.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds values as plain Byte, Integer, Long and String objects or nested tags in a key-sorted map,
 * where Minecraft wraps each value in its own tag class; no other value types exist here.
 */
public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> map = new TreeMap<>();

    public void func_74757_a(String key, boolean value)
    {
        this.map.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74768_a(String key, int value)
    {
        this.map.put(key, value);
    }

    public void func_74772_a(String key, long value)
    {
        this.map.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        this.map.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value)
    {
        this.map.put(key, value);
    }

    public boolean func_74767_n(String key)
    {
        return this.number(key).byteValue() != 0;
    }

    public int func_74762_e(String key)
    {
        return this.number(key).intValue();
    }

    public long func_74763_f(String key)
    {
        return this.number(key).longValue();
    }

    public String func_74779_i(String key)
    {
        Object value = this.map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object value = this.map.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        Object value = this.map.get(key);
        return value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).func_150303_d() == type) ? (NBTTagList) value : new NBTTagList();
    }

    public boolean func_74764_b(String key)
    {
        return this.map.containsKey(key);
    }

    /** Whether key holds a tag of the type; type 99 accepts any number. */
    public boolean func_150297_b(String key, int type)
    {
        byte id = this.map.containsKey(key) ? typeOf(this.map.get(key)) : 0;
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    /** Copies every key of other into this one, merging compounds key by key. */
    public void func_179237_a(NBTTagCompound other)
    {
        for (Map.Entry<String, Object> e : other.map.entrySet())
        {
            if (e.getValue() instanceof NBTTagCompound && this.map.get(e.getKey()) instanceof NBTTagCompound)
                ((NBTTagCompound) this.map.get(e.getKey())).func_179237_a((NBTTagCompound) e.getValue());
            else
                this.map.put(e.getKey(), copyOf(e.getValue()));
        }
    }

    private Number number(String key)
    {
        Object value = this.map.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    @Override
    public byte func_74732_a()
    {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        this.map.forEach((k, v) -> copy.map.put(k, copyOf(v)));
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(this.map);
    }

    @Override
    public int hashCode()
    {
        return this.map.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder s = new StringBuilder("{");
        this.map.forEach((k, v) -> s.append(s.length() > 1 ? "," : "").append(k).append(':').append(show(v)));
        return s.append('}').toString();
    }
}
