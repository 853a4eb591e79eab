// Stand-in for Minecraft 1.12.2 with Forge: a block's tile entity; saved as NBT with its registered id and x, y, z.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public static void register(String id, Class<? extends TileEntity> type)
    {
        REGISTRY.put(id, type);
    }

    /** A new tile entity of the class registered under the tag's id, loaded from the tag; null for an unknown id. */
    @Nullable
    public static TileEntity func_190200_a(World world, NBTTagCompound tag)
    {
        // Unlike Minecraft, which looks ids up as resource locations and logs a failing
        // constructor or load and returns null, the id here must match the registered string
        // exactly and a reflective failure throws.
        Class<? extends TileEntity> type = REGISTRY.get(tag.func_74779_i("id"));
        if (type == null)
            return null;
        try
        {
            TileEntity te = type.getDeclaredConstructor().newInstance();
            te.func_145834_a(world);
            te.func_145839_a(tag);
            return te;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public World func_145831_w()
    {
        return this.field_145850_b;
    }

    public void func_145834_a(World world)
    {
        this.field_145850_b = world;
    }

    public BlockPos func_174877_v()
    {
        return this.field_174879_c;
    }

    public void func_174878_a(BlockPos pos)
    {
        this.field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        // Keeps the old position when x is absent, unlike Minecraft, which always reads x, y and z
        // (0 when missing).
        if (compound.func_74764_b("x"))
            this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        String id = REGISTRY.entrySet().stream().filter(e -> e.getValue() == this.getClass()).map(Map.Entry::getKey).findFirst().orElse(null);
        if (id == null)
            throw new IllegalStateException(this.getClass() + " is missing a mapping (GameRegistry.registerTileEntity)");
        compound.func_74778_a("id", id);
        compound.func_74768_a("x", this.field_174879_c.func_177958_n());
        compound.func_74768_a("y", this.field_174879_c.func_177956_o());
        compound.func_74768_a("z", this.field_174879_c.func_177952_p());
        return compound;
    }

    /** What a client copy is made from: the full save. */
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    public double func_145833_n()
    {
        return 4096.0;
    }

    public AxisAlignedBB getRenderBoundingBox()
    {
        return new AxisAlignedBB(0, 0, 0, 1, 1, 1).func_186670_a(this.field_174879_c);
    }

    public boolean shouldRenderInPass(int pass)
    {
        return pass == 0;
    }
}
