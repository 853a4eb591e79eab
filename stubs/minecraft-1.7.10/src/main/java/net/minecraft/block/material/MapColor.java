// Stand-in for Minecraft 1.7.10: map colours of materials.
package net.minecraft.block.material;

public class MapColor
{
	public static final MapColor field_151660_b = new MapColor(0, 0);
	public static final MapColor field_151665_m = new MapColor(11, 0x707070);
	public static final MapColor field_151668_h = new MapColor(6, 0xA7A7A7);
	public static final MapColor field_151662_n = new MapColor(12, 0x4040FF);
	public static final MapColor field_151656_f = new MapColor(4, 0xFF0000);
	public final int field_76290_q, field_76291_p;

	/**
	 * Not stored by index in a shared table, as Minecraft's colours are.
	 */
	private MapColor(int index, int color)
	{
		field_76290_q = index;
		field_76291_p = color;
	}
}
