package com.mrcrayfish.lasers.item;

import com.mrcrayfish.lasers.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The laser's item. Used on a shield, it remembers that shield in its BlockEntityTag, so the
 * laser placed next is linked to it.
 */
public class ItemLaser extends ItemBlock
{
    public ItemLaser(Block block)
    {
        super(block);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (worldIn.func_180495_p(pos).func_177230_c() == ModBlocks.SHIELD)
        {
            player.func_184586_b(hand).func_190925_c("BlockEntityTag").func_74772_a("shieldPos", pos.func_177986_g());
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
}
