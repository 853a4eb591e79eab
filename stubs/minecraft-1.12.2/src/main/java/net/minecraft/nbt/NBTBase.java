// Stand-in for Minecraft 1.12.2: a tag that holds other tags (compound or list).
package net.minecraft.nbt;

public abstract class NBTBase
{
    /** The tag's type id: 9 list, 10 compound. */
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    /** The type id of a value stored in a compound or list: 1 byte, 3 int, 4 long, 8 string, 9 list, 10 compound. */
    static byte typeOf(Object value)
    {
        return value instanceof NBTBase ? ((NBTBase) value).func_74732_a() : value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof String ? (byte) 8 : 0;
    }

    static Object copyOf(Object value)
    {
        return value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value;
    }

    static String show(Object value)
    {
        return value instanceof Byte ? value + "b" : value instanceof Long ? value + "L" : value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
