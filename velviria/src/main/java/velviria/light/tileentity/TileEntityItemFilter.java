/*
 * Moves items through a one-slot sided inventory whose front is the low three metadata bits. On a
 * rising redstone edge, blockUpdate calls UtilItem.pullItemStack with the front direction. Every
 * tick, func_145845_h pushes the held stack toward the opposite direction and keeps metadata bit 8
 * in step with whether the filter holds an item or is powered, using timer to space out those
 * changes. Insertion is only allowed through the front face, and only for stacks that func_94041_b
 * finds in the neighbouring inventories; extraction is only allowed from the face that
 * Facing.field_71588_a gives for the front. The timer and powered fields are saved with the slot
 * and sent to clients.
 */
package velviria.light.tileentity;

import velviria.light.UtilItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityItemFilter extends TileEntity implements ISidedInventory {
    /**
     * Only index 0 is ever exposed by the sided methods.
     */
    private ItemStack[] items = new ItemStack[1];
    /**
     * Ticks left before bit 8 may change again; it is set to 2 after each change.
     */
    public int timer = 0;
    /**
     * Last seen redstone state, so that blockUpdate reacts only to transitions.
     */
    private boolean powered = false;

    /**
     * A held signal pulls only once, on the unpowered-to-powered edge, while the falling edge just
     * clears the flag.
     */
    public void blockUpdate() {
        if (this.func_145831_w().func_72864_z(field_145851_c, field_145848_d, field_145849_e)) {
            if (!powered) {
                powered = true;
                UtilItem.pullItemStack(this.func_145831_w(), field_145851_c, field_145848_d, field_145849_e,
                        ForgeDirection.getOrientation(func_145832_p() & 7));
                func_70296_d();
            }
        } else {
            if (powered) {
                powered = false;
                func_70296_d();
            }
        }
    }

    @Override
    public void func_145845_h() {
        // With timer at 0, bit 8 is compared to the active state. For example, meta 3 with an item
        // present becomes 11 and timer becomes 2, and the next two ticks count 2 to 1 to 0 before
        // another change is possible.
        if (this.timer == 0) {
            boolean active = this.items[0] != null || this.powered;
            int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
            if ((meta >= 8) != active) {
                this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e,
                        active ? meta | 8 : meta & 7, 2);
                timer = 2;
                func_70296_d();
            }
        } else if (timer > 0) {
            timer--;
            func_70296_d();
        }
        // Pushing runs on every tick, independent of the timer.
        pushItemStack(0);
    }


    private void pushItemStack(int i) {
        ItemStack result = UtilItem.pushItemStack(this.func_145831_w(), field_145851_c, field_145848_d, field_145849_e,
                ForgeDirection.getOrientation(func_145832_p() & 7).getOpposite(), this.items[i]);
        // Compares references only, so the slot is replaced and marked only when the returned
        // reference differs from the held one, null included.
        if (result != this.items[i]) {
            this.items[i] = result;
            func_70296_d();
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbttag) {
        super.func_145839_a(nbttag);
        NBTTagList nbttaglist = nbttag.func_150295_c("Items", 10);
        // Rebuilt at the current length so that slots missing from the tag are empty.
        items = new ItemStack[items.length];
        for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
            NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
            int slot = itemTag.func_74771_c("Slot") & 0xff;
            if (slot >= 0 && slot < items.length) {
                items[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        // Saved as a byte, so a timer above 127 would wrap when written.
        this.timer = nbttag.func_74771_c("timer");
        this.powered = nbttag.func_74767_n("rs");
    }

    @Override
    public void func_145841_b(NBTTagCompound nbttag) {
        super.func_145841_b(nbttag);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                items[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }
        // Unlike the crate, this always writes the list, even when it is empty.
        nbttag.func_74782_a("Items", nbttaglist);
        nbttag.func_74774_a("timer", (byte) timer);
        nbttag.func_74757_a("rs", powered);
    }

    @Override
    public Packet func_145844_m() { // getDescriptionPacket
        NBTTagCompound nbtTag = new NBTTagCompound();
        func_145841_b(nbtTag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1,
                nbtTag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        // The packet's tag replaces client state through the same path as loading.
        func_145839_a(packet.func_148857_g());
    }



    @Override
    public int func_70302_i_() {
        return items.length;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        return items[i];
    }

    @Override
    public ItemStack func_70298_a(int i, int amt) {
        if (items[i] != null) {
            if (items[i].field_77994_a <= amt) {
                ItemStack itemstack = items[i];
                items[i] = null;
                func_70296_d();
                return itemstack;
            }
            ItemStack itemstack = items[i].func_77979_a(amt);
            if (items[i].field_77994_a == 0) {
                items[i] = null;
            }
            func_70296_d();
            return itemstack;
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int i) {
        if (items[i] != null) {
            ItemStack itemstack = items[i];
            items[i] = null;
            return itemstack;
        }
        return null;
    }

    @Override
    public void func_70299_a(int i, ItemStack stack) {
        items[i] = stack;
        // The clamp changes the caller's stack object, which is now held in the slot.
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return "container.itemFilter";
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
        // Refuses every player.
        return false;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        // Gathers an inventory for each side that UtilItem.getSidesExcluding returns once the
        // front and its opposite are excluded, then asks UtilItem.searchItem whether the stack
        // matches any of them. An empty neighbourhood therefore decides acceptance through
        // searchItem alone.
        ForgeDirection front = ForgeDirection.getOrientation(func_145832_p() & 7);
        ForgeDirection[] dirs = UtilItem.getSidesExcluding(front, front.getOpposite());
        IInventory[] invs = new IInventory[dirs.length];
        for (int j = 0; j < dirs.length; j++) {
            invs[j] = UtilItem.getInventory(func_145831_w(), field_145851_c + dirs[j].offsetX,
                    field_145848_d + dirs[j].offsetY, field_145849_e + dirs[j].offsetZ);
        }
        return UtilItem.searchItem(itemstack, invs, dirs, 1, false, true, true);
    }

    @Override
    public int[] func_94128_d(int side) {
        // Slot 0 is exposed on the front and on its table opposite. For example, meta 10 gives
        // front 2, and every other side gets an empty array.
        int front = func_145832_p() & 7;
        if (side == front) return new int[] { 0 };
        if (side == Facing.field_71588_a[front]) return new int[] { 0 };
        return new int[0];
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        // Insertion must come through the front face and also pass the neighbour search in
        // func_94041_b.
        return slot == 0 && side == (func_145832_p() & 7) && func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        // Extraction needs only slot 0 and the opposite face; the stack itself is not checked.
        return slot == 0 && side == Facing.field_71588_a[func_145832_p() & 7];
    }
}
