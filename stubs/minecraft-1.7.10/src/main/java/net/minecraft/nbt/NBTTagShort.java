// Stand-in for Minecraft 1.7.10: the short NBT tag (type 2).
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	public final short data;

	public NBTTagShort(short data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 2;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagShort(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "s";
	}
}
