// Stand-in for Minecraft 1.7.10: a biome and its temperature.
package net.minecraft.world.biome;

public class BiomeGenBase
{
	public static final BiomeGenBase field_76772_c = new BiomeGenBase("Plains", 0.8F);
	public final String field_76791_y;
	public final float field_76750_F;

	public BiomeGenBase(String name, float temperature)
	{
		field_76791_y = name;
		field_76750_F = temperature;
	}

	/**
	 * Position is ignored here, while the game lowers the temperature above height 64.
	 */
	public float func_150564_a(int x, int y, int z)
	{
		return field_76750_F;
	}
}
