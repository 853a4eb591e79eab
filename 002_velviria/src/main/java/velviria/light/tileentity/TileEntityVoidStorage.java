package velviria.light.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A write-only inventory with one slot. Reads and removals always give null, and anything placed
 * is gone.
 */
public class TileEntityVoidStorage extends TileEntity implements IInventory {
    @Override
    public boolean canUpdate() {
        return false;
    }

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        return null;
    }

    @Override
    public ItemStack func_70298_a(int i, int amt) {
        return null;
    }

    @Override
    public ItemStack func_70304_b(int i) {
        return null;
    }

    @Override
    public void func_70299_a(int i, ItemStack itemstack) {}

    @Override
    public String func_145825_b() {
        return "container.voidStorage";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return false;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        return true;
    }
}
