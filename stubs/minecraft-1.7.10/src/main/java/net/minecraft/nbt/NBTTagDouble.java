// Stand-in for Minecraft 1.7.10: the double NBT tag (type 6).
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	public final double data;

	public NBTTagDouble(double data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 6;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "d";
	}
}
