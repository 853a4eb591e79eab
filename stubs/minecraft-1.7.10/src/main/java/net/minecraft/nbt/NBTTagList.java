// Stand-in for Minecraft 1.7.10: the list NBT tag (type 9), all elements of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	public byte func_74732_a()
	{
		return 9;
	}

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : list)
		{
			copy.list.add(tag.func_74737_b());
		}
		return copy;
	}

	/** Tags of another type than the first element's are ignored. */
	public void func_74742_a(NBTBase tag)
	{
		if (list.isEmpty() || tag.func_74732_a() == func_150303_d())
		{
			list.add(tag);
		}
	}

	/**
	 * Unlike Minecraft, which keeps a list's element type once it is set, this type comes from the
	 * first element, so a list emptied by removal accepts any type again.
	 */
	public int func_150303_d()
	{
		return list.isEmpty() ? 0 : list.get(0).func_74732_a();
	}

	public int func_74745_c()
	{
		return list.size();
	}

	public NBTBase func_74744_a(int i)
	{
		return list.remove(i);
	}

	public NBTTagCompound func_150305_b(int i)
	{
		return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (NBTBase tag : list)
		{
			sb.append(sb.length() > 1 ? "," : "").append(tag);
		}
		return sb.append(']').toString();
	}
}
