// Stand-in for Minecraft 1.7.10: the int array NBT tag (type 11).
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	public final int[] data;

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 11;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(data.clone());
	}

	public String toString()
	{
		return Arrays.toString(data);
	}
}
