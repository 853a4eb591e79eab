// Stand-in for Minecraft 1.12.2 with Forge: the item of a block; using it places the block, with the stack's BlockEntityTag applied to the new tile entity.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public Block func_179223_d()
    {
        return this.field_150939_a;
    }

    /** Places into the clicked block when it can be replaced, else next to it on the clicked face. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos))
            pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos))
            return EnumActionResult.FAIL;
        IBlockState state = this.field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, this.func_77647_b(stack.func_77952_i()), player, hand);
        if (this.placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state))
            stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
    {
        if (!world.func_180501_a(pos, newState, 11))
            return false;
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == this.field_150939_a)
        {
            func_179224_a(world, player, pos, stack);
            this.field_150939_a.func_180633_a(world, pos, state, player, stack);
        }
        return true;
    }

    /** Merges the stack's BlockEntityTag into the saved NBT of the tile entity at pos (keeping x, y, z) and loads it. */
    public static boolean func_179224_a(World world, @Nullable EntityPlayer player, BlockPos pos, ItemStack stack)
    {
        NBTTagCompound blockEntityTag = stack.func_179543_a("BlockEntityTag");
        TileEntity te = world.func_175625_s(pos);
        if (blockEntityTag == null || te == null)
            return false;
        NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
        tag.func_179237_a(blockEntityTag);
        tag.func_74768_a("x", pos.func_177958_n());
        tag.func_74768_a("y", pos.func_177956_o());
        tag.func_74768_a("z", pos.func_177952_p());
        te.func_145839_a(tag);
        return true;
    }
}
