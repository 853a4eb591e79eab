// Stand-in for Minecraft 1.7.10: side index tables.
package net.minecraft.util;

public class Facing
{
	public static final int[] field_71588_a = { 1, 0, 3, 2, 5, 4 };
}
