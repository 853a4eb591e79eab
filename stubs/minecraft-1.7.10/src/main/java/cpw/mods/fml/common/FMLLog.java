// Stand-in for FML 1.7.10: the log, written to standard error.
package cpw.mods.fml.common;

public class FMLLog
{
	public static void log(String level, String format, Object... data)
	{
		System.err.println("[" + level + "] " + String.format(format, data));
	}

	public static void info(String format, Object... data)
	{
		log("INFO", format, data);
	}

	public static void warning(String format, Object... data)
	{
		log("WARN", format, data);
	}
}
