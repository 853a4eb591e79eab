// Stand-in for Minecraft 1.7.10: block materials.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(MapColor.field_151660_b).gas().replaceable();
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151578_c = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b).translucent();
	public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid();
	public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid();
	public static final Material field_151581_o = new Material(MapColor.field_151660_b).gas().replaceable();
	public static final Material field_151588_w = new Material(MapColor.field_151662_n).translucent();
	public static final Material field_151597_y = new Material(MapColor.field_151660_b).gas().replaceable();
	public static final Material field_151594_q = new Material(MapColor.field_151660_b).gas();
	public static final Material field_151575_d = new Material(MapColor.field_151665_m);
	/**
	 * Only these four flags; Minecraft's materials also say whether they burn and whether they
	 * need a tool.
	 */
	private boolean solid = true, opaque = true, replaceable, liquid;

	/**
	 * The colour is ignored, unlike Minecraft, which keeps it as the material's map colour.
	 */
	public Material(MapColor color)
	{
	}

	private Material gas()
	{
		solid = opaque = false;
		return this;
	}

	private Material liquid()
	{
		liquid = replaceable = true;
		return gas();
	}

	private Material translucent()
	{
		opaque = false;
		return this;
	}

	private Material replaceable()
	{
		replaceable = true;
		return this;
	}

	public boolean func_76224_d()
	{
		return liquid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76230_c()
	{
		return solid;
	}

	public boolean func_76218_k()
	{
		return opaque;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}
}
