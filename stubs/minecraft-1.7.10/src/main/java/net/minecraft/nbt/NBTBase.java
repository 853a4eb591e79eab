// Stand-in for Minecraft 1.7.10: the base of NBT tags (type ids 1 byte … 11 int array).
package net.minecraft.nbt;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public boolean equals(Object o)
	{
		return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && o.toString().equals(toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	/** Numeric tags (ids 1 to 6). */
	public abstract static class NBTPrimitive extends NBTBase
	{
		public abstract Number value();
	}
}
