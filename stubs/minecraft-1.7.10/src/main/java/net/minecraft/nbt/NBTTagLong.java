// Stand-in for Minecraft 1.7.10: the long NBT tag (type 4).
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	public final long data;

	public NBTTagLong(long data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 4;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagLong(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "L";
	}
}
