// Stand-in for Minecraft 1.12.2 with Forge: a block type, its states, boxes, placement, use, tile entity and breaking.
package net.minecraft.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    protected float field_149782_v;
    private String unlocalizedName;
    private CreativeTabs creativeTab;

    public Block(Material material)
    {
        this.field_149764_J = material;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this);
    }

    public final IBlockState func_176223_P()
    {
        return this.defaultState;
    }

    protected final void func_180632_j(IBlockState state)
    {
        this.defaultState = state;
    }

    public Block func_149663_c(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        this.creativeTab = tab;
        return this;
    }

    public Block func_149711_c(float hardness)
    {
        this.field_149782_v = hardness;
        return this;
    }

    /**
     * This stub always gives 0, while Minecraft's default throws for a state that has properties
     * and gives 0 only when it has none.
     */
    public int func_176201_c(IBlockState state)
    {
        return 0;
    }

    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P();
    }

    public boolean isReplaceable(IBlockAccess world, BlockPos pos)
    {
        return this.field_149764_J.isReplaceable();
    }

    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        return false;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.SOLID;
    }

    /** The selection box, in block units. */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j;
    }

    /** Adds the block's collision boxes (in world units) that meet entityBox to the list. */
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean flag)
    {
        // This stub tests the selection box, while Minecraft uses the state's collision box, which
        // a block can set apart from its selection box.
        func_185492_a(pos, entityBox, collidingBoxes, this.func_185496_a(state, world, pos));
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable AxisAlignedBB blockBox)
    {
        if (blockBox != null && entityBox.func_72326_a(blockBox.func_186670_a(pos)))
            collidingBoxes.add(blockBox.func_186670_a(pos));
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        return this.func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
    }

    /** Right-click; true when the block used the click. */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_180649_a(World world, BlockPos pos, EntityPlayer player)
    {
    }

    /**
     * This is always false here, while Forge's default is true for blocks that implement
     * ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state)
    {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return null;
    }

    /** Called by the world when this block is replaced, before its tile entity goes. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        // Forge calls onBlockHarvested before setting air, but this stub only sets air.
        return world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Drops the block as an item where it stood. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack tool)
    {
        // This stub drops one item at the block's centre, while Minecraft also records stats, adds
        // exhaustion, applies silk touch and fortune, and scatters drops.
        ItemStack drop = new ItemStack(this, 1, this.func_180651_a(state));
        if (!drop.func_190926_b())
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
    }

    public int func_180651_a(IBlockState state)
    {
        return 0;
    }

    @Override
    public String toString()
    {
        return "Block{" + this.getRegistryName() + "}";
    }
}
