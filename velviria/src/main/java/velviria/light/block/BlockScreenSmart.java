package velviria.light.block;

/**
 * Comes as metadata 0 or 8 (switched by crafting with a redstone torch); the drop keeps it.
 */
public class BlockScreenSmart extends BlockScreen {

	public BlockScreenSmart() {
		super("screenSmart");
	}

	@Override
	public int func_149692_a(int metadata) {
		return metadata;
	}

}
