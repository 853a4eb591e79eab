/*
 * Static helpers for moving items and fluids between blocks that hold inventories or tanks.
 * getInventory and getFluidHandler turn world coordinates into a tile entity handle; a chest tile
 * entity is replaced by what BlockChest.func_149951_m returns. The push and pull methods offset
 * the coordinates by a ForgeDirection, then hand off to tryInsertItem, tryFillFluid or
 * tryTransferFromSlot. Insertion walks slots in order through transferToSlot, which checks
 * canInsertItem and merges into partly filled slots using canGrowFirstStackWithSecond; a sided
 * inventory is limited to the slots func_94128_d returns for the face. searchItem and takeItem
 * scan several inventories with compareItems, whose arguments set how strict a match is.
 */
package velviria.light;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.oredict.OreDictionary;

public class UtilItem {
    /**
     * The result holds getOrientation(0) to getOrientation(5), minus the entries in excludes, and
     * is sized 6 minus excludes.length. Example: excluding UP and DOWN gives a four-entry array.
     */
    public static ForgeDirection[] getSidesExcluding(ForgeDirection... excludes) {
        ForgeDirection[] sides = new ForgeDirection[6 - excludes.length];
        int c = 0;
        for (int i = 0; i < 6; ++i) {
            boolean match = false;
            ForgeDirection side = ForgeDirection.getOrientation(i);
            for (int j = 0; j < excludes.length; ++j) {
                if (excludes[j] == side) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                sides[c++] = side;
                // The loop stops once every entry of the array is filled, so it never writes past
                // the end.
                if (c >= sides.length) break;
            }
        }
        return sides;
    }

    /**
     * Returns true as soon as any slot in any inventory matches stack under compareItems. A sided
     * inventory is read only through the slots it exposes on the face opposite sides[i]. A plain
     * inventory, or a sides[i] of UNKNOWN, means every slot is scanned. sides must be at least as
     * long as inventories.
     */
    public static boolean searchItem(ItemStack stack, IInventory [] inventories, ForgeDirection [] sides, int metaMode, boolean nbt, boolean ore, boolean emptyResult) {
        // This records whether any slot was inspected at all. emptyResult is returned only when
        // every inventory was null or offered no slots.
        boolean seen = false;
        for (int i = 0; i < inventories.length; ++i) {
            if (inventories[i] == null) continue;
            if (inventories[i] instanceof ISidedInventory && sides[i] != ForgeDirection.UNKNOWN) {
                int [] slots = ((ISidedInventory) inventories[i]).func_94128_d(sides[i].getOpposite().ordinal());
                for (int j = 0; j < slots.length; ++j) {
                    // This is set for empty slots too, so an inventory whose slots are all empty
                    // counts as seen and gives false rather than emptyResult.
                    seen = true;
                    if (UtilItem.compareItems(stack, inventories[i].func_70301_a(slots[j]), metaMode, nbt, ore)) {
                        return true;
                    }
                }
            } else {
                int len = inventories[i].func_70302_i_();
                for (int j = 0; j < len; ++j) {
                    seen = true;
                    if (UtilItem.compareItems(stack, inventories[i].func_70301_a(j), metaMode, nbt, ore)) {
                        return true;
                    }
                }
            }
        }
        if (seen) return false;
        return emptyResult;
    }

    /**
     * Finds the first matching slot, in the same order as searchItem, then empties it and returns
     * the whole stack that was in it. The amount returned is not limited by stack's count. Returns
     * null when nothing matches.
     */
    public static ItemStack takeItem(ItemStack stack, IInventory [] inventories, ForgeDirection [] sides, int metaMode, boolean nbt, boolean ore) {
        for (int i = 0; i < inventories.length; ++i) {
            if (inventories[i] == null) continue;
            if (inventories[i] instanceof ISidedInventory && sides[i] != ForgeDirection.UNKNOWN) {
                int [] slots = ((ISidedInventory) inventories[i]).func_94128_d(sides[i].getOpposite().ordinal());
                for (int j = 0; j < slots.length; ++j) {
                    if (UtilItem.compareItems(stack, inventories[i].func_70301_a(slots[j]), metaMode, nbt, ore)) {
                        ItemStack s = inventories[i].func_70301_a(slots[j]);
                        // A sided inventory must also allow extraction on that face. A slot that
                        // refuses is skipped and the search goes on.
                        if (((ISidedInventory) inventories[i]).func_102008_b(slots[j], s, sides[i].getOpposite().ordinal())) {
                            inventories[i].func_70299_a(slots[j], null);
                            return s;
                        }
                    }
                }
            } else {
                int len = inventories[i].func_70302_i_();
                for (int j = 0; j < len; ++j) {
                    if (UtilItem.compareItems(stack, inventories[i].func_70301_a(j), metaMode, nbt, ore)) {
                        ItemStack s = inventories[i].func_70301_a(j);
                        // A plain inventory has no extraction check, so the first match is
                        // removed.
                        inventories[i].func_70299_a(j, null);
                        return s;
                    }
                }
            }
        }
        return null;
    }

    public static boolean compareItems(ItemStack a, ItemStack b, int metaMode, boolean nbt, boolean ore) {
        // A null on either side never matches, so the search helpers pass over empty slots.
        if (a == null || b == null) return false;
        if (a.func_77973_b() == b.func_77973_b()) {
            if (nbt) {
                if (a.func_77942_o() != b.func_77942_o()) return false;
                if (a.func_77942_o()) {
                    if (!a.field_77990_d.equals(b.field_77990_d)) {
                        return false;
                    }
                }
            }
            // When func_77984_f holds for either stack, metaMode decides the result. 0 ignores the
            // value, 1 compares func_77951_h, 2 compares func_77960_j, and any other value fails.
            // Otherwise, if func_77981_g holds for either stack, func_77960_j must match.
            if (a.func_77984_f() || b.func_77984_f()) {
                switch (metaMode) {
                    case 0:
                        return true;
                    case 1:
                        return a.func_77951_h() == b.func_77951_h();
                    case 2:
                        return a.func_77960_j() == b.func_77960_j();
                    default:
                        break;
                }
                return false;
            } else if (a.func_77981_g() || b.func_77981_g()) {
                return a.func_77960_j() == b.func_77960_j();
            }
            return true;
        } else if (ore) {
            int oreA = OreDictionary.getOreID(a);
            int oreB = OreDictionary.getOreID(b);
            // getOreID gives -1 for any stack with no ore entry. The >= 0 test keeps two such
            // unrelated items from matching.
            if (oreA == oreB) return oreA >= 0;
        }
        return false;
    }

    /**
     * Pulls from the inventory next to x,y,z on side into the inventory at x,y,z. Source slots are
     * tried in order, and the method stops after the first slot from which anything moved. Returns
     * false when either block has no inventory.
     */
    public static boolean pullItemStack(World world, int x, int y, int z, ForgeDirection side) {
        IInventory target = UtilItem.getInventory(world, x, y, z);
        IInventory source = UtilItem.getInventory(world, x + side.offsetX, y + side.offsetY, z + side.offsetZ);
        if (target == null || source == null) return false;
        if (source instanceof ISidedInventory && side != ForgeDirection.UNKNOWN) {
            // The source is addressed through its face toward the target, which is the opposite of
            // side.
            int [] slots = ((ISidedInventory) source).func_94128_d(side.getOpposite().ordinal());
            for (int i = 0; i < slots.length; ++i) {
                if (UtilItem.tryTransferFromSlot(target, source, slots[i], side.getOpposite())) {
                    return true;
                }
            }
        } else {
            int len = source.func_70302_i_();
            for (int i = 0; i < len; ++i) {
                if (UtilItem.tryTransferFromSlot(target, source, i, side.getOpposite())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ItemStack pushItemStackExcept(World world, int x, int y, int z, ForgeDirection side, ItemStack stack, Class clazz) {
        if (stack == null) return stack;
        x += side.offsetX;
        y += side.offsetY;
        z += side.offsetZ;
        IInventory entity = UtilItem.getInventory(world, x, y, z);
        // The test is on the exact runtime class, so a subclass of clazz is still filled. The
        // method returns what did not fit, or the unchanged stack.
        if (entity != null && entity.getClass() != clazz) {
            return UtilItem.tryInsertItem(side.getOpposite().ordinal(), stack, entity);
        }
        return stack;
    }

    /**
     * Inserts stack into the neighbour on side through that neighbour's face pointing back, and
     * returns the remainder, or null if everything fit. The passed object may have its count
     * reduced, or may itself end up in a target slot.
     */
    public static ItemStack pushItemStack(World world, int x, int y, int z, ForgeDirection side, ItemStack stack) {
        if (stack == null) return stack;
        x += side.offsetX;
        y += side.offsetY;
        z += side.offsetZ;
        IInventory entity = UtilItem.getInventory(world, x, y, z);
        if (entity != null) {
            return UtilItem.tryInsertItem(side.getOpposite().ordinal(), stack, entity);
        }
        return stack;
    }

    public static FluidStack pushFluidStack(World world, int x, int y, int z, ForgeDirection side, FluidStack stack) {
        if (stack == null) return stack;
        x += side.offsetX;
        y += side.offsetY;
        z += side.offsetZ;
        IFluidHandler entity = UtilItem.getFluidHandler(world, x, y, z);
        if (entity != null) {
            // The neighbour is filled through its face pointing back. Whatever tryFillFluid could
            // not place is returned.
            return UtilItem.tryFillFluid(side.getOpposite(), stack, entity);
        }
        return stack;
    }

    public static IFluidHandler getFluidHandler(World world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        IFluidHandler result = null;
        if (te instanceof IFluidHandler) {
            result = (IFluidHandler) te;
        }
        return result;
    }

    public static IInventory getInventory(World world, int x, int y, int z) {
        TileEntity te = world.func_147438_o(x, y, z);
        IInventory result = null;
        if (te instanceof IInventory) {
            result = (IInventory) te;
            // For a chest, the result of BlockChest.func_149951_m at the same position replaces
            // the tile entity, so chest access goes through the block.
            if (result instanceof TileEntityChest) {
                Block block = world.func_147439_a(x, y, z);
                if (block instanceof BlockChest) {
                    result = ((BlockChest) block).func_149951_m(world, x, y, z);
                }
            }
        }
        return result;
    }

    /**
     * side is thatInv's face toward thisInv, and thisInv is filled through the opposite face. The
     * slot's own stack object goes to tryInsertItem, which can shrink it in place, so a copy keeps
     * the original count for comparison.
     */
    private static boolean tryTransferFromSlot(IInventory thisInv, IInventory thatInv, int slot, ForgeDirection side) {
        ItemStack stack = thatInv.func_70301_a(slot);
        if (stack != null && UtilItem.canExtractItem(thatInv, stack, slot, side.ordinal())) {
            ItemStack copy = stack.func_77946_l();
            ItemStack newStack = UtilItem.tryInsertItem(side.getOpposite().ordinal(), stack, thisInv);
            // Only report a transfer if some of the stack actually moved
            if (newStack == null || newStack.field_77994_a != copy.field_77994_a) {
                // The remainder is written back, or null when all of it moved, because the
                // original object may now sit in thisInv.
                thatInv.func_70299_a(slot, newStack);
                thatInv.func_70296_d();
                return true;
            }
        }
        return false;
    }

    /**
     * A dry run of tryInsertItem: returns true if couldTransferToSlot reports room in any
     * reachable slot, and changes nothing. A negative face, or an inventory that is not sided,
     * means every slot is scanned.
     */
    public static boolean canAccept(int face, ItemStack stack, IInventory inv) {
        if (inv instanceof ISidedInventory && face >= 0) {
            int [] slots = ((ISidedInventory) inv).func_94128_d(face);
            for (int i = 0; i < slots.length && stack != null && stack.field_77994_a > 0; ++i) {
                if (UtilItem.couldTransferToSlot(inv, stack, slots[i], face) > 0) {
                    return true;
                }
            }
        } else {
            int len = inv.func_70302_i_();
            for (int i = 0; i < len && stack != null && stack.field_77994_a > 0; ++i) {
                if (UtilItem.couldTransferToSlot(inv, stack, i, face) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static FluidStack tryFillFluid(ForgeDirection face, FluidStack stack, IFluidHandler tank) {
        // fill is called with true, so the transfer is committed. The input stack stays untouched,
        // and the leftover comes back as a new FluidStack. Example: offering 1000 with 600
        // accepted returns a stack of 400.
        int transferred = tank.fill(face, stack, true);
        int newAmount = stack.amount - transferred;
        if (newAmount == 0) return null;
        return new FluidStack(stack, newAmount);
    }

    /**
     * Offers stack to each allowed slot in order until nothing is left. Example: 64 items into a
     * sided inventory that exposes slots 2 and 5, with 40 free in slot 2, puts 40 there and offers
     * the remaining 24 to slot 5.
     */
    public static ItemStack tryInsertItem(int face, ItemStack stack, IInventory inv) {
        if (inv instanceof ISidedInventory && face >= 0) {
            int [] slots = ((ISidedInventory) inv).func_94128_d(face);
            for (int i = 0; i < slots.length && stack != null && stack.field_77994_a > 0; ++i) {
                stack = UtilItem.transferToSlot(inv, stack, slots[i], face);
            }
        } else {
            int len = inv.func_70302_i_();
            for (int i = 0; i < len && stack != null && stack.field_77994_a > 0; ++i) {
                stack = UtilItem.transferToSlot(inv, stack, i, face);
            }
        }
        // A stack fully merged into existing slots reaches a count of zero. It is turned into null
        // here, so callers only need to test for null.
        if (stack != null && stack.field_77994_a == 0) stack = null;
        return stack;
    }

    /**
     * Measures how much of stack slot could take, following transferToSlot's rules without
     * changing anything. The cap is the smaller of stack.func_77976_d() and inv.func_70297_j_().
     * Example: a cap of 64 with 50 in the slot and a stack of 20 gives 14. An empty slot reports
     * the full cap.
     */
    private static int couldTransferToSlot(IInventory inv, ItemStack stack, int slot, int side) {
        ItemStack slotStack = inv.func_70301_a(slot);
        if (UtilItem.canInsertItem(inv, stack, slot, side)) {
            if (slotStack == null) {
                return Math.min(stack.func_77976_d(), inv.func_70297_j_());
            } else {
                if (UtilItem.canGrowFirstStackWithSecond(slotStack, stack)) {
                    int cap = Math.min(stack.func_77976_d(), inv.func_70297_j_());
                    if (cap > slotStack.field_77994_a) {
                        return Math.min(stack.field_77994_a, cap - slotStack.field_77994_a);
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns what is left of stack. That is null when an empty slot took all of it; otherwise it
     * is the same object with a lower or unchanged count. An empty slot receives the object itself
     * if it fits within the limit; otherwise func_77979_a(limit) splits off that many for the
     * slot.
     */
    private static ItemStack transferToSlot(IInventory inv, ItemStack stack, int slot, int side) {
        ItemStack slotStack = inv.func_70301_a(slot);
        if (UtilItem.canInsertItem(inv, stack, slot, side)) {
            boolean moved = false;
            if (slotStack == null) {
                int limit = Math.min(stack.func_77976_d(), inv.func_70297_j_());
                if (limit >= stack.field_77994_a) {
                    inv.func_70299_a(slot, stack);
                    stack = null;
                } else {
                    inv.func_70299_a(slot, stack.func_77979_a(limit));
                }
                moved = true;
            } else {
                if (UtilItem.canGrowFirstStackWithSecond(slotStack, stack)) {
                    int cap = Math.min(stack.func_77976_d(), inv.func_70297_j_());
                    if (cap > slotStack.field_77994_a) {
                        // At most the room below the cap is moved. Example: a cap of 64 with 60 in
                        // the slot and 10 offered moves 4 and leaves 6 in stack.
                        int amount = Math.min(stack.field_77994_a, cap - slotStack.field_77994_a);
                        stack.field_77994_a -= amount;
                        slotStack.field_77994_a += amount;
                        moved = amount > 0;
                    }
                }
            }
            if (moved) {
                // When something moved, a hopper also gets func_145896_c(8) before func_70296_d is
                // called.
                if (inv instanceof TileEntityHopper) {
                    ((TileEntityHopper) inv).func_145896_c(8);
                    inv.func_70296_d();
                }
                inv.func_70296_d();
            }
        }
        return stack;
    }

    public static boolean canInsertItem(IInventory inv, ItemStack stack, int slot, int side) {
        // The general slot check must pass, and for a sided inventory the face-specific check must
        // pass as well.
        return inv.func_94041_b(slot, stack) && (!(inv instanceof ISidedInventory) || ((ISidedInventory) inv).func_102007_a(slot, stack, side));
    }

    public static boolean canExtractItem(IInventory inv, ItemStack stack, int slot, int side) {
        // An inventory that is not sided allows extraction from any slot.
        return !(inv instanceof ISidedInventory) || ((ISidedInventory) inv).func_102008_b(slot, stack, side);
    }

    private static boolean canGrowFirstStackWithSecond(ItemStack a, ItemStack b) {
        // Stacks merge only if the item and func_77960_j are the same, ItemStack.func_77970_a
        // accepts the pair, and a's count is not above a.func_77976_d().
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && a.field_77994_a <= a.func_77976_d() && ItemStack.func_77970_a(a, b);
    }
}
