/*
 * A block material on map colour field_151668_h whose two overridden checks both return the solid
 * flag given to the constructor.
 */
package velviria.light;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class MaterialVoid extends Material
{
	private final boolean solid;

	public MaterialVoid(boolean solid)
	{
		super(MapColor.field_151668_h);
		this.solid = solid;
	}

	@Override
	public boolean func_76220_a()
	{
		return solid;
	}

	@Override
	public boolean func_76230_c()
	{
		return solid;
	}
}
