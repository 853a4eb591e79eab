// Stand-in for Minecraft 1.12.2 with Forge: an item type; using it does nothing unless a subclass says so.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    /** Use on a block. */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    /** Use in the air. */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    /** The block metadata a stack's damage places. */
    public int func_77647_b(int damage)
    {
        return 0;
    }

    /** The registered item block of the block, or null. */
    public static Item func_150898_a(Block block)
    {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
            if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block)
                return item;
        return null;
    }

    @Override
    public String toString()
    {
        return String.valueOf(this.getRegistryName());
    }
}
