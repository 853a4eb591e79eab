/*
 * Block for the laser device, with a FACING property taken from the clicked face at placement and
 * stored as metadata. Its selection and collision shapes are small boxes picked per facing from
 * precomputed tables. Each block creates a TileEntityLaser. Using a stack of Items.field_151100_aR
 * on the block sets that tile entity's color before the base device interaction runs.
 */
package com.mrcrayfish.lasers.block;

import com.mrcrayfish.device.block.BlockDevice;
import com.mrcrayfish.device.object.Bounds;
import com.mrcrayfish.lasers.Lasers;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLaser extends BlockDevice
{
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * getRotatedBounds yields one box per horizontal facing, indexed below by func_176736_b. The
     * unrotated box spans x 0 to 0.25 and is 0.375 tall and deep, centred on the face.
     */
    private static final AxisAlignedBB[] COLLISION_BOX_HORIZONTAL = new Bounds(0.0, 0.3125, 0.3125, 0.25, 0.6875, 0.6875).getRotatedBounds();
    private static final AxisAlignedBB COLLISION_BOX_UP = new Bounds(0.3125, 0.6875, 0.3125, 0.6875, 1.0, 0.6875).toAABB();
    private static final AxisAlignedBB COLLISION_BOX_DOWN = new Bounds(0.3125, 0.0, 0.3125, 0.6875, 0.3125, 0.6875).toAABB();
    /**
     * Selection boxes reach one sixteenth further on each side than the matching collision boxes:
     * 0.25 to 0.75 against 0.3125 to 0.6875, and 0.3125 deep against 0.25.
     */
    private static final AxisAlignedBB[] SELECTION_BOX_HORIZONTAL = new Bounds(0.0, 0.25, 0.25, 0.3125, 0.75, 0.75).getRotatedBounds();
    private static final AxisAlignedBB SELECTION_BOX_UP = new Bounds(0.25, 0.625, 0.25, 0.75, 1.0, 0.75).toAABB();
    private static final AxisAlignedBB SELECTION_BOX_DOWN = new Bounds(0.25, 0.0, 0.25, 0.75, 0.375, 0.75).toAABB();

    public BlockLaser() 
    {
        super(Material.field_151576_e); // ROCK
        this.func_149663_c("laser");
        this.setRegistryName("laser");
        this.func_149647_a(Lasers.TAB);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.func_149711_c(2.0F);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
    {
        // A facing whose func_176736_b is not -1 indexes the horizontal table directly. UP takes
        // the box at the bottom of the cell (y 0 to 0.375), and any other facing takes the box at
        // the top. This matches placement, where FACING is the face that was clicked.
        EnumFacing facing = state.func_177229_b(FACING);
        if(facing.func_176736_b() != -1) return SELECTION_BOX_HORIZONTAL[facing.func_176736_b()];
        if(facing == EnumFacing.UP) return SELECTION_BOX_DOWN;
        return SELECTION_BOX_UP;
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean flag) 
    {
        // Uses the same facing rule as the selection box, but adds only the smaller collision box
        // to collidingBoxes through Block.func_185492_a.
        EnumFacing facing = state.func_177229_b(FACING);
        if(facing.func_176736_b() != -1) 
            Block.func_185492_a(pos, entityBox, collidingBoxes, COLLISION_BOX_HORIZONTAL[facing.func_176736_b()]);
        else if(facing == EnumFacing.UP) 
            Block.func_185492_a(pos, entityBox, collidingBoxes, COLLISION_BOX_DOWN);
        else 
            Block.func_185492_a(pos, entityBox, collidingBoxes, COLLISION_BOX_UP);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) 
    {
        ItemStack heldItem = playerIn.func_184586_b(hand);
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Only a non-empty stack of Items.field_151100_aR changes the color. Its func_77952_i
        // value picks the EnumDyeColor, and that color's func_193350_e value is stored on the tile
        // entity.
        if(!heldItem.func_190926_b() && heldItem.func_77973_b() == Items.field_151100_aR) 
        {
            if(tileEntity instanceof TileEntityLaser) 
            {
                EnumDyeColor color = EnumDyeColor.func_176766_a(heldItem.func_77952_i());
                ((TileEntityLaser) tileEntity).setColor(color.func_193350_e());
            }
        }
        // The super call runs in every case, even after a recolor, so the BlockDevice handling
        // still decides the result.
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) 
    {
        // FACING is the clicked face itself, so placing the block on top of another gives UP.
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) 
    {
        return new TileEntityLaser();
    }

    @Override
    public int func_176201_c(IBlockState state) 
    {
        // Stored as the facing's func_176745_a value and restored in func_176203_a through
        // EnumFacing.func_82600_a. The two must use the same numbering, or a block's facing would
        // not survive the round trip.
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) 
    {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
    }

    @Override
    protected BlockStateContainer func_180661_e() 
    {
        // FACING is the only property, so the metadata alone describes the whole state.
        return new BlockStateContainer(this, new IProperty[] { FACING });
    }
}
