/*
 * Stores up to 21 item stacks and an optional custom name, and exposes them through the IInventory
 * slot methods. The slots are saved as an "Items" list of compounds, each keyed by a "Slot" byte.
 * The same write path builds the tag for the S35PacketUpdateTileEntity, and a received packet goes
 * back through the read path, so saves and client updates share one format. The public
 * readFromNBTInternal and writeToNBTInternal methods can also be called on a bare tag apart from
 * the tile entity's own save and load.
 */
package velviria.light.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityCrate extends TileEntity implements IInventory {
    /**
     * Sets both the initial array and the array rebuilt on every load, so stored slot indices of
     * 21 or more are dropped.
     */
    public static final int inventorySize = 21;
    private ItemStack[] slots = new ItemStack[inventorySize];
    protected String customName;

    /**
     * Counts null entries, so it returns 0 when every slot holds a stack and 21 when the crate is
     * empty.
     */
    public int countEmptySlots() {
        int empty = 0;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) empty++;
        }
        return empty;
    }

    @Override
    public int func_70302_i_() {
        return slots.length;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        return slots[i];
    }

    @Override
    public ItemStack func_70298_a(int i, int amt) {
        // A stack no larger than amt is handed over whole and its slot cleared. For example, 10
        // items with amt 16 returns all 10. With amt 4, func_77979_a(4) supplies the returned
        // part, and the slot is cleared only if its count falls to 0.
        if (slots[i] != null) {
            if (slots[i].field_77994_a <= amt) {
                ItemStack itemstack = slots[i];
                slots[i] = null;
                func_70296_d();
                return itemstack;
            }
            ItemStack itemstack = slots[i].func_77979_a(amt);
            if (slots[i].field_77994_a == 0) {
                slots[i] = null;
            }
            func_70296_d();
            return itemstack;
        }
        return null;
    }

    @Override
    public ItemStack func_70304_b(int i) {
        // Hands over the whole stack and empties the slot, returning null for an already empty
        // slot.
        if (slots[i] != null) {
            ItemStack itemstack = slots[i];
            slots[i] = null;
            return itemstack;
        }
        return null;
    }

    @Override
    public void func_70299_a(int i, ItemStack stack) {
        slots[i] = stack;
        // The clamp changes the caller's stack object itself, because the slot holds that same
        // reference. A stack of 80 becomes 64.
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return func_145818_k_() ? customName : "container.crate";
    }

    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public boolean func_145818_k_() {
        return customName != null;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        readFromNBTInternal(tag);
    }

    public void readFromNBTInternal(NBTTagCompound tag) {
        // Tag type 10 selects compound entries, and 8 further down selects a string.
        NBTTagList nbttaglist = tag.func_150295_c("Items", 10);
        // A fresh array means slots absent from the tag end up empty instead of keeping earlier
        // contents.
        slots = new ItemStack[inventorySize];
        for (int i = 0; i < nbttaglist.func_74745_c(); i++) {
            NBTTagCompound itemTag = nbttaglist.func_150305_b(i);
            // The mask turns the signed byte into 0 to 255, so only entries that index 0 to 20 are
            // kept.
            int slot = itemTag.func_74771_c("Slot") & 0xff;
            if (slot >= 0 && slot < slots.length) {
                slots[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        // Without a string "CustomName" entry, the current customName is left unchanged.
        if (tag.func_150297_b("CustomName", 8)) {
            customName = tag.func_74779_i("CustomName");
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        writeToNBTInternal(tag);
    }

    public boolean writeToNBTInternal(NBTTagCompound tag) {
        NBTTagList nbttaglist = new NBTTagList();
        // Returns true when anything was written, meaning at least one item or a custom name; an
        // unnamed empty crate returns false and writes no "Items" key.
        boolean isEmpty = true;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte) i);
                slots[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
                isEmpty = false;
            }
        }
        if (!isEmpty) {
            tag.func_74782_a("Items", nbttaglist);
        }
        if (func_145818_k_()) {
            tag.func_74778_a("CustomName", customName);
            return true;
        }
        return !isEmpty;
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound nbtTag = new NBTTagCompound();
        func_145841_b(nbtTag);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1,
                nbtTag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d,
                this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D,
                        this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int i, ItemStack stack) {
        return true;
    }
}
