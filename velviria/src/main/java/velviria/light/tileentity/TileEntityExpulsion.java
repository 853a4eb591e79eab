/*
 * Acts as an inventory that stores nothing: its single slot always reads empty and refuses
 * removal. Any stack placed into it is spawned as an item entity at the block centre instead. The
 * tile entity never ticks and refuses every player, so items arrive only through code that calls
 * the slot setter.
 */
package velviria.light.tileentity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class TileEntityExpulsion extends TileEntity implements IInventory {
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
    public void func_70299_a(int i, ItemStack itemstack) {
        // The slot index is ignored. Horizontal motion is zeroed and the vertical value is cut to
        // a third, so the spawned item drops almost straight from the block centre.
        EntityItem entity = new EntityItem(this.field_145850_b, field_145851_c + 0.5, field_145848_d + 0.5,
                field_145849_e + 0.5, itemstack);
        entity.field_70159_w = 0;
        entity.field_70181_x /= 3;
        entity.field_70179_y = 0;
        field_145850_b.func_72838_d(entity);
    }

    @Override
    public String func_145825_b() {
        return "container.expulsion";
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
