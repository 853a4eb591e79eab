// Stand-in for Minecraft 1.7.10: the byte NBT tag (type 1).
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	public final byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 1;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByte(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "b";
	}
}
