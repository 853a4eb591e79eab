// Stand-in for Forge 1.7.10: a configuration file of categories of typed values; save() writes it.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
	private final File file;
	/** category → (type-prefixed key, e.g. "I:count" → value). */
	private final Map<String, Map<String, String>> categories = new LinkedHashMap<String, Map<String, String>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	/** Reads "category {" … "T:key=value" … "}" lines back. */
	public void load()
	{
		if (!file.exists())
		{
			return;
		}
		try
		{
			Map<String, String> category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if (line.endsWith("{"))
				{
					category = category(line.substring(0, line.length() - 1).trim());
				}
				else if (line.equals("}"))
				{
					category = null;
				}
				else if (category != null && line.contains("=") && !line.startsWith("#"))
				{
					category.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private Map<String, String> category(String name)
	{
		Map<String, String> c = categories.get(name);
		if (c == null)
		{
			categories.put(name, c = new LinkedHashMap<String, String>());
		}
		return c;
	}

	public void save()
	{
		StringBuilder sb = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, String>> c : categories.entrySet())
		{
			sb.append('\n').append(c.getKey()).append(" {\n");
			for (Map.Entry<String, String> e : c.getValue().entrySet())
			{
				sb.append("    ").append(e.getKey()).append('=').append(e.getValue()).append('\n');
			}
			sb.append("}\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
