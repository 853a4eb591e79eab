package velviria.light.tileentity;

import net.minecraft.item.ItemStack;

/**
 * The write-only one-slot inventory of TileEntityExpulsion, but anything placed is gone.
 */
public class TileEntityVoidStorage extends TileEntityExpulsion {
    @Override
    public void func_70299_a(int i, ItemStack itemstack) {}

    @Override
    public String func_145825_b() {
        return "container.voidStorage";
    }
}
