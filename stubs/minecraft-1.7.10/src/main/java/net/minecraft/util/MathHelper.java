// Stand-in for Minecraft 1.7.10: maths helpers.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76134_b(float f)
	{
		// Exact here; Minecraft's cosine reads a sine table.
		return (float) Math.cos(f);
	}

	public static float func_76129_c(float f)
	{
		return (float) Math.sqrt(f);
	}

	public static int func_76141_d(float f)
	{
		return (int) Math.floor(f);
	}

	public static int func_76128_c(double d)
	{
		return (int) Math.floor(d);
	}

	public static int func_76123_f(float f)
	{
		return (int) Math.ceil(f);
	}
}
