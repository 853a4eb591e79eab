// Stand-in for Forge 1.7.10: a configuration file; save() writes it (no values are asked for, so it holds only its header).
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Configuration
{
	private final File file;

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
	}

	public void save()
	{
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), "# Configuration file\n".getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
