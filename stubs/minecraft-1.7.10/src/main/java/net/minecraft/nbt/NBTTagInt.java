// Stand-in for Minecraft 1.7.10: the int NBT tag (type 3).
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	public final int data;

	public NBTTagInt(int data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 3;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagInt(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "";
	}
}
