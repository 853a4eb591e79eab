// Stand-in for Minecraft 1.7.10: the string NBT tag (type 8).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
	public final String data;

	public NBTTagString(String data)
	{
		this.data = data;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagString(data);
	}

	public String toString()
	{
		return "\"" + data + "\"";
	}
}
