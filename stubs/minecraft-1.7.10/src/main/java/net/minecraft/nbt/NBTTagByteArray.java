// Stand-in for Minecraft 1.7.10: the byte array NBT tag (type 7).
package net.minecraft.nbt;

import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	public final byte[] data;

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 7;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagByteArray(data.clone());
	}

	public String toString()
	{
		return Arrays.toString(data);
	}
}
