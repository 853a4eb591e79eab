// Stand-in for Minecraft 1.7.10: a registry of blocks or items by name ("domain:name") and numeric id.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<T>
{
	private final Map<String, T> byName = new LinkedHashMap<String, T>();
	private final Map<T, String> names = new LinkedHashMap<T, String>();
	private final Map<T, Integer> ids = new LinkedHashMap<T, Integer>();
	private final List<T> byId = new ArrayList<T>();

	/** Registers obj under name with the given id, or the next free id when id is negative. */
	public void put(int id, String name, T obj)
	{
		if (id < 0)
		{
			id = byId.size();
		}
		while (byId.size() <= id)
		{
			byId.add(null);
		}
		byId.set(id, obj);
		byName.put(name, obj);
		names.put(obj, name);
		ids.put(obj, id);
	}

	/** The next free id not below floor. */
	public int next(int floor)
	{
		return Math.max(floor, byId.size());
	}

	/** A name without a domain is looked up in "minecraft". */
	public T get(String name)
	{
		return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
	}

	public String name(T obj)
	{
		return names.get(obj);
	}

	public int id(T obj)
	{
		Integer id = ids.get(obj);
		return id == null ? -1 : id;
	}

	public T get(int id)
	{
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	public Iterable<T> all()
	{
		return names.keySet();
	}
}
