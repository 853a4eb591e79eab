// Stand-in for Minecraft 1.12.2: block states by position (air by default), tile entities, entities and ticking.
// A client world shares its server world's states and holds its own copies of the tile entities, made from and updated by the server's.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    /** On a client world: the server world it copies. */
    public final World server;
    /** On a server world: its client world, or null on a dedicated server. */
    public World client;
    private final Map<BlockPos, IBlockState> states;
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private int lastEntityId;

    /** A server world. */
    public World()
    {
        this.field_72995_K = false;
        this.server = null;
        this.states = new HashMap<>();
    }

    /** The client world of server. */
    public World(World server)
    {
        this.field_72995_K = true;
        this.server = server;
        this.states = server.states;
        server.client = this;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = this.states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        return this.func_180501_a(pos, state, 3);
    }

    /** Sets the state; a new block gets its tile entity, an old one is told it was broken and loses its tile entity. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        IBlockState old = this.func_180495_p(pos);
        if (old.equals(state))
            return false;
        if (state.func_177230_c() == Blocks.field_150350_a)
            this.states.remove(pos);
        else
            this.states.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c())
        {
            if (!this.field_72995_K)
                old.func_177230_c().func_180663_b(this, pos, old);
            this.func_175713_t(pos);
        }
        if (this.func_175625_s(pos) == null && state.func_177230_c().hasTileEntity(state))
            this.func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
        return true;
    }

    public boolean func_175667_e(BlockPos pos)
    {
        return true;
    }

    /** On a client world the copy of the server's tile entity at pos, made from its update tag when missing or stale. */
    @Override
    public TileEntity func_175625_s(BlockPos pos)
    {
        TileEntity te = this.field_147482_g.stream().filter(t -> t.func_174877_v().equals(pos)).findFirst().orElse(null);
        if (this.server == null)
            return te;
        TileEntity original = this.server.func_175625_s(pos);
        if (te != null && original != null && te.getClass() == original.getClass())
            return te;
        this.func_175713_t(pos);
        if (original == null)
            return null;
        try
        {
            te = original.getClass().getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        this.func_175690_a(pos, te);
        te.func_145839_a(original.func_189517_E_());
        return te;
    }

    public void func_175690_a(BlockPos pos, TileEntity te)
    {
        this.func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        this.field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos)
    {
        this.field_147482_g.removeIf(t -> t.func_174877_v().equals(pos));
    }

    /** Stand-in for the game's update packet: the client copy of the tile entity at pos reads tag. Does nothing without a client world. */
    public void sendToClient(BlockPos pos, NBTTagCompound tag)
    {
        TileEntity copy = this.client == null ? null : this.client.func_175625_s(pos);
        if (copy != null)
            copy.func_145839_a(tag);
    }

    public boolean func_72838_d(Entity entity)
    {
        entity.field_70170_p = this;
        entity.func_145769_d(++this.lastEntityId);
        return this.field_72996_f.add(entity);
    }

    /** Entities other than except whose box meets (or touches) box and that pass the filter. */
    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter)
    {
        List<Entity> found = new ArrayList<>();
        for (Entity e : this.field_72996_f)
        {
            AxisAlignedBB b = e.func_174813_aQ();
            if (e != except && b.field_72340_a <= box.field_72336_d && b.field_72336_d >= box.field_72340_a && b.field_72338_b <= box.field_72337_e && b.field_72337_e >= box.field_72338_b && b.field_72339_c <= box.field_72334_f && b.field_72334_f >= box.field_72339_c && (filter == null || filter.test(e)))
                found.add(e);
        }
        return found;
    }

    /** One tick: entities update (the dead are removed), then every ticking tile entity updates, then the client world ticks. */
    public void tick()
    {
        for (Entity e : new ArrayList<>(this.field_72996_f))
            e.func_70071_h_();
        this.field_72996_f.removeIf(e -> e.field_70128_L);
        for (TileEntity te : new ArrayList<>(this.field_147482_g))
            if (te instanceof ITickable && this.field_147482_g.contains(te))
                ((ITickable) te).func_73660_a();
        if (this.client != null)
            this.client.tick();
    }
}
