// Stand-in for Minecraft 1.7.10: the compound NBT tag (type 10), keys kept in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Minecraft's compound keeps its tags in a HashMap, so there its key order, and the order
	 * toString writes, is not the insertion order.
	 */
	private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

	public byte func_74732_a()
	{
		return 10;
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : map.entrySet())
		{
			copy.map.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		map.put(key, tag);
	}

	public void func_74774_a(String key, byte v)
	{
		map.put(key, new NBTTagByte(v));
	}

	public void func_74777_a(String key, short v)
	{
		map.put(key, new NBTTagShort(v));
	}

	public void func_74768_a(String key, int v)
	{
		map.put(key, new NBTTagInt(v));
	}

	public void func_74776_a(String key, float v)
	{
		map.put(key, new NBTTagFloat(v));
	}

	public void func_74778_a(String key, String v)
	{
		map.put(key, new NBTTagString(v));
	}

	public void func_74757_a(String key, boolean v)
	{
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public NBTBase func_74781_a(String key)
	{
		return map.get(key);
	}

	public byte func_150299_b(String key)
	{
		NBTBase tag = map.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key)
	{
		return map.containsKey(key);
	}

	/** Type 99 stands for any number. */
	public boolean func_150297_b(String key, int type)
	{
		byte t = func_150299_b(key);
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	private Number number(String key)
	{
		NBTBase tag = map.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value() : 0;
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public short func_74765_d(String key)
	{
		return number(key).shortValue();
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = map.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** The list under key if its elements have the given type (an empty list counts), else a new empty list. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = map.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).func_150303_d() == type))
		{
			return (NBTTagList) tag;
		}
		return new NBTTagList();
	}

	public boolean func_82582_d()
	{
		return map.isEmpty();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : map.entrySet())
		{
			sb.append(sb.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
