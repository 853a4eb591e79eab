// Stand-in host for Minecraft 1.12.2: loads a mod as FML does, then runs one player's commands on a server world (and, on the client side, a client world).
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Commands are read from standard input in main, one per line. run clears out, splits the line on
 * whitespace and hands the words to dispatch, which picks a case by the first word. Cases report
 * through print, or by adding the Laptop helper's lines to out, and run joins those lines into the
 * reply. An IllegalArgumentException comes back as its message and any other runtime exception as
 * its text, both after "error:", so the loop goes on. All commands share one world and one player;
 * on the client side, the Minecraft singleton gets that player and a second World constructed with
 * the server world.
 */
public class Host
{
    public final boolean client;
    public final World world = new World();
    public final EntityPlayer player = new EntityPlayer(this.world);
    private final List<String> out = new ArrayList<>();
    private final Laptop laptop = new Laptop();

    public Host(String side, File modClasses)
    {
        if (!side.equals("client") && !side.equals("server"))
            throw new IllegalArgumentException("side must be client or server: " + side);
        this.client = side.equals("client");
        Items.field_151100_aR.getClass(); // the vanilla blocks and items are registered first
        this.player.func_70107_b(0.5, 64, 0.5);
        if (this.client)
        {
            Minecraft.func_71410_x().field_71441_e = new World(this.world);
            Minecraft.func_71410_x().field_71439_g = this.player;
        }
        try
        {
            this.load(modClasses);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("could not load the mod in " + modClasses, e);
        }
    }

    /** Constructs the @Mod class, fills its instance and sided proxy fields and runs its lifecycle, with the registry events after preInit. */
    private void load(File modClasses) throws Exception
    {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(modClasses.toPath()))
        {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
            {
                String name = modClasses.toPath().relativize(p).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class"));
        Loader.activeModId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes)
            for (Field f : c.getDeclaredFields())
            {
                f.setAccessible(true);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    f.set(null, Class.forName(this.client ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
                if (c == modClass && f.isAnnotationPresent(Mod.Instance.class))
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
            }
        this.lifecycle(mod, new FMLPreInitializationEvent());
        // Only the block and item registries get a RegistryEvent.Register here, while Forge posts
        // one for every registry. Registry events of any other type never reach the mod.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        this.lifecycle(mod, new FMLInitializationEvent());
        this.lifecycle(mod, new FMLPostInitializationEvent());
        Loader.activeModId = "minecraft";
    }

    private void lifecycle(Object mod, Object event) throws Exception
    {
        for (Method m : mod.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
            {
                m.setAccessible(true);
                m.invoke(mod, event);
            }
    }

    /** Runs one command and returns what it printed. */
    public String run(String line)
    {
        this.out.clear();
        String[] t = line.trim().split("\\s+");
        try
        {
            this.dispatch(t);
        }
        catch (IllegalArgumentException e)
        {
            this.out.add("error: " + e.getMessage());
        }
        catch (RuntimeException e)
        {
            this.out.add("error: " + e);
        }
        return String.join("\n", this.out);
    }

    private void dispatch(String[] t)
    {
        switch (t[0])
        {
            case "player":
                args(t, 4, 6);
                this.player.func_70107_b(coord(t[1]), num(t[2]), coord(t[3]));
                if (t.length == 6)
                {
                    this.player.field_70177_z = (float) num(t[4]);
                    this.player.field_70125_A = (float) num(t[5]);
                }
                this.print("player at %s %s %s yaw %s pitch %s, looking %s", this.player.field_70165_t, this.player.field_70163_u, this.player.field_70161_v, this.player.field_70177_z, this.player.field_70125_A, this.player.func_174811_aO());
                break;
            case "hold":
                args(t, 2, 3);
                this.player.func_184611_a(EnumHand.MAIN_HAND, this.stack(t[1], t.length == 3 ? (int) num(t[2]) : 1));
                this.print("holding %s", this.held());
                break;
            case "sneak":
                args(t, 2, 2);
                this.player.func_70095_a(t[1].equals("on"));
                this.print("sneaking %s", this.player.func_70093_af() ? "on" : "off");
                break;
            case "set":
            {
                args(t, 5, 5);
                String[] name = splitMeta(t[4]);
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name[0]));
                if (block == null)
                    throw new IllegalArgumentException("unknown block " + t[4]);
                this.world.func_175656_a(pos(t, 1), block.func_176203_a(Integer.parseInt(name[1])));
                this.print("set %s to %s", pos(t, 1), this.world.func_180495_p(pos(t, 1)));
                break;
            }
            case "te":
            {
                args(t, 5, 5);
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("id", t[4]);
                TileEntity te = TileEntity.func_190200_a(this.world, tag);
                if (te == null)
                    throw new IllegalArgumentException("unknown tile entity id " + t[4]);
                this.world.func_175690_a(pos(t, 1), te);
                this.print("tile entity %s at %s", t[4], pos(t, 1));
                break;
            }
            case "place":
            {
                args(t, 5, 6);
                if (t.length == 6)
                    this.player.func_184611_a(EnumHand.MAIN_HAND, this.stack(t[5], 1));
                BlockPos pos = pos(t, 1);
                EnumFacing face = face(t[4]);
                if (!this.world.func_180495_p(pos).func_177230_c().isReplaceable(this.world, pos))
                    throw new IllegalArgumentException(pos + " is taken by " + this.world.func_180495_p(pos));
                BlockPos behind = pos.func_177972_a(face.func_176734_d());
                // A click needs a block to hit: with air behind, the click goes to X Y Z itself, as on a replaceable block.
                BlockPos clicked = this.world.func_180495_p(behind).func_177230_c().isReplaceable(this.world, behind) ? pos : behind;
                IBlockState before = this.world.func_180495_p(pos);
                EnumActionResult result = this.useItemOn(clicked, face);
                if (!this.world.func_180495_p(pos).equals(before))
                    this.print("placed %s at %s", this.world.func_180495_p(pos), pos);
                else
                    this.print("nothing placed at %s (%s); holding %s", pos, result, this.held());
                break;
            }
            case "use":
                if (t.length == 1)
                {
                    ActionResult<ItemStack> result = this.held().func_190926_b() ? null : this.held().func_77973_b().func_77659_a(this.world, this.player, EnumHand.MAIN_HAND);
                    if (result != null)
                        this.player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
                    this.print("used %s in the air: %s", this.held(), result == null ? EnumActionResult.PASS : result.func_188397_a());
                    break;
                }
                args(t, 4, 5);
                this.use(pos(t, 1), t.length == 5 ? face(t[4]) : EnumFacing.UP);
                break;
            case "hit":
            {
                args(t, 4, 4);
                IBlockState state = this.world.func_180495_p(pos(t, 1));
                state.func_177230_c().func_180649_a(this.world, pos(t, 1), this.player);
                this.print("hit %s at %s", state, pos(t, 1));
                break;
            }
            case "break":
            {
                args(t, 4, 4);
                BlockPos pos = pos(t, 1);
                IBlockState state = this.world.func_180495_p(pos);
                if (state.func_177230_c().isReplaceable(this.world, pos))
                    throw new IllegalArgumentException("nothing to break at " + pos);
                TileEntity te = this.world.func_175625_s(pos);
                int entities = this.world.field_72996_f.size();
                // The game posts BlockEvent.BreakEvent, lets the held item's onBlockStartBreak
                // stop the break, and calls onBlockHarvested before removedByPlayer and
                // onPlayerDestroy after it. It passes canHarvestBlock as willHarvest and harvests
                // only when that holds. Here removedByPlayer always gets true, and when it
                // succeeds the block is harvested with none of those other steps.
                if (state.func_177230_c().removedByPlayer(state, this.world, pos, this.player, true))
                    state.func_177230_c().func_180657_a(this.world, this.player, pos, state, te, this.held());
                this.print("broke %s at %s", state, pos);
                for (Entity e : this.world.field_72996_f.subList(entities, this.world.field_72996_f.size()))
                    this.print("dropped %s", describe(e));
                break;
            }
            case "attack":
            {
                args(t, 2, 2);
                Entity e = this.entity(t[1]);
                // The game attacks through the player's attack with the current item, with damage
                // from the held item and a damage source naming the player. Here each attack does
                // 1.0 from a plain DamageSource, whatever is held.
                boolean hurt = e.func_70097_a(new DamageSource("player"), 1.0F);
                this.print("attacked %s: %s", describe(e), hurt ? "hurt" : "not hurt");
                break;
            }
            case "interact":
            {
                args(t, 2, 2);
                Entity e = this.entity(t[1]);
                // The game's interaction also passes the click to the held stack's
                // interactWithEntity when the entity does not take it; here only the entity is
                // asked.
                this.print("interacted with %s: %s", describe(e), e.func_184230_a(this.player, EnumHand.MAIN_HAND) ? "used" : "nothing happened");
                break;
            }
            case "spawn":
                this.spawn(t);
                break;
            case "tick":
            {
                args(t, 1, 2);
                int n = t.length == 2 ? (int) num(t[1]) : 1;
                for (int i = 0; i < n; i++)
                    this.world.tick();
                this.print("ticked %d", n);
                break;
            }
            case "reload":
                args(t, 1, 1);
                for (TileEntity te : new ArrayList<>(this.world.field_147482_g))
                    this.world.func_175690_a(te.func_174877_v(), TileEntity.func_190200_a(this.world, te.func_189515_b(new NBTTagCompound())));
                if (this.client)
                    Minecraft.func_71410_x().field_71441_e.field_147482_g.clear();
                this.print("reloaded %d tile entities", this.world.field_147482_g.size());
                break;
            case "show":
            {
                args(t, 4, 4);
                BlockPos pos = pos(t, 1);
                IBlockState state = this.world.func_180495_p(pos);
                TileEntity te = this.world.func_175625_s(pos);
                this.print("%s meta %d at %s", state, state.func_177230_c().func_176201_c(state), pos);
                this.print(te == null ? "no tile entity" : "tile entity " + te.func_189515_b(new NBTTagCompound()));
                if (te != null && this.client)
                    this.print("client copy " + Minecraft.func_71410_x().field_71441_e.func_175625_s(pos).func_189517_E_());
                List<AxisAlignedBB> boxes = new ArrayList<>();
                state.func_177230_c().func_185477_a(state, this.world, pos, Block.field_185505_j.func_186670_a(pos), boxes, null, false);
                if (!state.func_177230_c().isReplaceable(this.world, pos))
                    this.print("selection box %s, collision boxes %s", state.func_177230_c().func_185496_a(state, this.world, pos).func_186670_a(pos), boxes);
                break;
            }
            case "entities":
                args(t, 1, 1);
                for (Entity e : this.world.field_72996_f)
                    this.print(describe(e));
                if (this.world.field_72996_f.isEmpty())
                    this.print("no entities");
                break;
            case "craft":
                // There are no recipes: the grid is only checked.
                if (t.length != 12 || !t[4].equals("/") || !t[8].equals("/"))
                    throw new IllegalArgumentException("usage: craft A B C / D E F / G H I");
                for (int i = 1; i < 12; i++)
                    if (i != 4 && i != 8 && !t[i].equals("-"))
                        this.stack(t[i], 1);
                this.print("none");
                break;
            case "render":
                args(t, 4, 4);
                this.render(pos(t, 1));
                break;
            case "app":
                args(t, 5, 5);
                if (!this.client)
                    throw new IllegalArgumentException("app needs the client side");
                this.out.addAll(this.laptop.open(t[1], pos(t, 2)));
                break;
            case "click":
                args(t, 2, 2);
                this.out.addAll(this.laptop.click((int) num(t[1])));
                break;
            case "select":
                args(t, 2, 2);
                this.out.addAll(this.laptop.select((int) num(t[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown command " + t[0]);
        }
    }

    /** A right-click on a block in the game's order: the block first (unless sneaking with an item), then the held item. */
    private void use(BlockPos pos, EnumFacing face)
    {
        IBlockState state = this.world.func_180495_p(pos);
        float[] hit = hit(face);
        // The game first posts PlayerInteractEvent.RightClickBlock and offers the click to the
        // held item's onItemUseFirst. It lets a sneaking player reach the block when both hands'
        // stacks pass doesSneakBypassUse. Here onItemUseFirst is not called and only an empty main
        // hand lets a sneaking player reach the block.
        if ((!this.player.func_70093_af() || this.held().func_190926_b()) && state.func_177230_c().func_180639_a(this.world, pos, state, this.player, EnumHand.MAIN_HAND, face, hit[0], hit[1], hit[2]))
            this.print("used %s at %s: the block took the click; holding %s", state, pos, this.held());
        else if (!this.held().func_190926_b())
            this.print("used %s on %s at %s: %s; holding %s", this.held().func_77973_b(), state, pos, this.useItemOn(pos, face), this.held());
        else
            this.print("used %s at %s: nothing happened", state, pos);
    }

    private EnumActionResult useItemOn(BlockPos clicked, EnumFacing face)
    {
        if (this.held().func_190926_b())
            throw new IllegalArgumentException("nothing held");
        float[] hit = hit(face);
        EnumActionResult result = this.held().func_77973_b().func_180614_a(this.player, this.world, clicked, EnumHand.MAIN_HAND, face, hit[0], hit[1], hit[2]);
        if (this.held().func_190926_b())
            this.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        return result;
    }

    /** spawn zombie|pig X Y Z, or spawn item ITEM [COUNT] X Y Z. */
    private void spawn(String[] t)
    {
        boolean item = t.length > 1 && t[1].equals("item");
        args(t, item ? 6 : 5, item ? 7 : 5);
        int n = t.length;
        Entity e;
        if (item)
            e = new EntityItem(this.world, 0, 0, 0, this.stack(t[2], n == 7 ? (int) num(t[3]) : 1));
        else if (t[1].equals("zombie"))
            e = new EntityZombie(this.world);
        else if (t[1].equals("pig"))
            e = new EntityPig(this.world);
        else
            throw new IllegalArgumentException("unknown kind " + t[1] + " (zombie, pig, item)");
        e.func_70107_b(coord(t[n - 3]), num(t[n - 2]), coord(t[n - 1]));
        this.world.func_72838_d(e);
        this.print("spawned %s", describe(e));
    }

    /** The client copy of the tile entity at pos is drawn by its bound renderer; each recorded vertex is printed. */
    private void render(BlockPos pos)
    {
        if (!this.client)
            throw new IllegalArgumentException("render needs the client side");
        World clientWorld = Minecraft.func_71410_x().field_71441_e;
        this.print("render %s at %s", clientWorld.func_180495_p(pos), pos);
        TileEntity te = clientWorld.func_175625_s(pos);
        @SuppressWarnings("unchecked")
        TileEntitySpecialRenderer<TileEntity> renderer = te == null ? null : (TileEntitySpecialRenderer<TileEntity>) ClientRegistry.getRenderer(te.getClass());
        if (renderer == null)
        {
            this.print("no tile entity renderer");
            return;
        }
        String name = renderer.getClass().getSimpleName();
        double x = pos.func_177958_n() - this.player.field_70165_t, y = pos.func_177956_o() - this.player.field_70163_u, z = pos.func_177952_p() - this.player.field_70161_v;
        List<String> drawn = Tessellator.func_178181_a().drawn;
        drawn.clear();
        if (te.shouldRenderInPass(0) && x * x + y * y + z * z < te.func_145833_n())
            renderer.func_192841_a(te, x, y, z, 0.0F, -1, 1.0F);
        drawn.forEach(line -> this.print("%s: %s", name, line));
        if (drawn.isEmpty())
            this.print("%s: nothing drawn", name);
        drawn.clear();
    }

    private void print(String format, Object... args)
    {
        this.out.add(String.format(format, args));
    }

    private ItemStack held()
    {
        return this.player.func_184586_b(EnumHand.MAIN_HAND);
    }

    private Entity entity(String number)
    {
        for (Entity e : this.world.field_72996_f)
            if (String.valueOf(e.func_145782_y()).equals(number))
                return e;
        throw new IllegalArgumentException("no entity " + number);
    }

    /** ITEM[:META] as a stack; "minecraft:" may be left out. */
    private ItemStack stack(String name, int count)
    {
        String[] n = splitMeta(name);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(n[0]));
        if (item == null)
            throw new IllegalArgumentException("unknown item " + name);
        return new ItemStack(item, count, Integer.parseInt(n[1]));
    }

    private static String[] splitMeta(String name)
    {
        String[] parts = name.split(":");
        boolean meta = parts.length > 1 && parts[parts.length - 1].matches("\\d+");
        return new String[] { meta ? name.substring(0, name.lastIndexOf(':')) : name, meta ? parts[parts.length - 1] : "0" };
    }

    private static String describe(Entity e)
    {
        String kind = e.getClass().getSimpleName().replace("Entity", "").toLowerCase();
        String what = e instanceof EntityItem ? kind + " " + ((EntityItem) e).func_92059_d() : kind;
        String health = e instanceof EntityLivingBase ? " health " + ((EntityLivingBase) e).func_110143_aJ() : "";
        return "#" + e.func_145782_y() + " " + what + " at " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v + health + (e.field_70128_L ? " dead" : "");
    }

    /** Where a click on the middle of face lands, in block units. */
    private static float[] hit(EnumFacing face)
    {
        return new float[] { 0.5F + 0.5F * face.func_82601_c(), 0.5F + 0.5F * face.func_96559_d(), 0.5F + 0.5F * face.func_82599_e() };
    }

    private static void args(String[] t, int min, int max)
    {
        if (t.length < min || t.length > max)
            throw new IllegalArgumentException("wrong number of arguments for " + t[0]);
    }

    private static BlockPos pos(String[] t, int i)
    {
        return new BlockPos((int) num(t[i]), (int) num(t[i + 1]), (int) num(t[i + 2]));
    }

    private static EnumFacing face(String name)
    {
        for (EnumFacing f : EnumFacing.values())
            if (f.func_176610_l().equals(name))
                return f;
        throw new IllegalArgumentException("unknown face " + name + " (down up north south west east)");
    }

    private static double num(String s)
    {
        try
        {
            return Double.parseDouble(s);
        }
        catch (NumberFormatException e)
        {
            throw new IllegalArgumentException("not a number: " + s);
        }
    }

    /** A whole number is a block, whose centre is meant; a decimal is taken as it is. */
    private static double coord(String s)
    {
        return s.contains(".") ? num(s) : num(s) + 0.5;
    }

    public static void main(String[] args) throws Exception
    {
        Host host = new Host(args[0], new File(args[1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
            if (!line.trim().isEmpty())
                System.out.println(host.run(line));
    }
}
