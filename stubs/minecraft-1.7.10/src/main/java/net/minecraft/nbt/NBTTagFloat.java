// Stand-in for Minecraft 1.7.10: the float NBT tag (type 5).
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	public final float data;

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 5;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(data);
	}

	public Number value()
	{
		return data;
	}

	public String toString()
	{
		return data + "f";
	}
}
