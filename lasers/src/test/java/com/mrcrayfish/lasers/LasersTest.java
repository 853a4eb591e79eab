/*
 * Checks the laser and shield blocks on one client-side test host, which is loaded once and shared
 * by every test. The helpers send commands and gather their output, fetch a laser by its X, build
 * a laser linked to a shield, and return a newly spawned entity.
 */
package com.mrcrayfish.lasers;

import static org.junit.Assert.*;

import com.mrcrayfish.lasers.block.BlockLaser;
import com.mrcrayfish.lasers.block.BlockShield;
import com.mrcrayfish.lasers.client.renderer.LaserRenderer;
import com.mrcrayfish.lasers.init.ModBlocks;
import com.mrcrayfish.lasers.item.ItemLaser;
import com.mrcrayfish.lasers.proxy.ClientProxy;
import com.mrcrayfish.lasers.tileentity.TileEntityLaser;

import host.Host;

import java.io.File;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

/** One client-side game for the jobs that need no empty world; each test works in its own strip of X. */
public class LasersTest
{
    private static Host host;

    @BeforeClass
    public static void load()
    {
        host = new Host("client", new File("target/classes"));
    }

    /**
     * Joins the outputs one per line, so a test can search all of them with contains().
     */
    private static String run(String... lines)
    {
        StringBuilder out = new StringBuilder();
        for (String line : lines)
            out.append(host.run(line)).append('\n');
        return out.toString();
    }

    private static TileEntityLaser laser(int x)
    {
        // Gives null if there is no tile entity there, and the cast throws if the tile entity is
        // of another type.
        return (TileEntityLaser) host.world.func_175625_s(new BlockPos(x, 64, 0));
    }

    /** A shield at X 64 6 facing north, linked to a laser placed at X 64 0 against a wall, facing south. */
    private static TileEntityLaser linked(int x)
    {
        // Using the held laser on the shield stores the shield's position in the item's tag. The
        // stone at Z -1 gives the laser a face to stand on. The laser then faces south, toward the
        // shield six blocks away.
        run("player " + x + " 64 3 0 0", "place " + x + " 64 6 north lasers-addon:shield", "hold lasers-addon:laser", "use " + x + " 64 6 north", "set " + x + " 64 -1 stone", "place " + x + " 64 0 south");
        return laser(x);
    }

    private static EntityLivingBase spawn(String what)
    {
        run("spawn " + what);
        List<?> entities = host.world.field_72996_f;
        // Relies on the host appending the new entity at the end of the loaded list.
        return (EntityLivingBase) entities.get(entities.size() - 1);
    }

    @Test
    public void loadsOnTheClient()
    {
        assertTrue(Lasers.proxy instanceof ClientProxy);
        assertTrue(ClientRegistry.getRenderer(TileEntityLaser.class) instanceof LaserRenderer);
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lasers-addon:laser")) instanceof ItemLaser);
    }

    @Test
    public void placingFacesAndBoxesFollow()
    {
        // The laser keeps the south facing it was given. The shield, placed by a player standing
        // east of it at yaw 90, ends up facing east whatever the command names.
        String out = run("set 80 64 -1 stone", "place 80 64 0 south lasers-addon:laser", "player 83 64 6 90 0", "place 80 64 6 north lasers-addon:shield");
        assertTrue(out, out.contains("placed lasers-addon:laser[facing=south] at 80 64 0"));
        assertTrue(out, out.contains("placed lasers-addon:shield[facing=east] at 80 64 6"));
        out = run("show 80 64 0", "show 80 64 6");
        // The south-facing laser is 6/16 wide on X and Y and a quarter block deep, starting at Z 0
        // against the stone.
        assertTrue(out, out.contains("collision boxes [box[80.3125, 64.3125, 0.0 -> 80.6875, 64.6875, 0.25]]"));
        // The east-facing shield is 0.09375 thick from its west face and spans 0.1875 to 0.8125
        // across.
        assertTrue(out, out.contains("collision boxes [box[80.0, 64.1875, 6.1875 -> 80.09375, 64.8125, 6.8125]]"));
        for (Block block : new Block[] { ModBlocks.LASER, ModBlocks.SHIELD })
        {
            for (EnumFacing facing : EnumFacing.values())
            {
                IBlockState state = state(block, facing);
                // The state must survive a round trip through metadata for all six facings.
                assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
                // The block stands on the face behind it: flush with it, thin, centred across, and the
                // mirror image of the block facing the other way.
                double[][] box = box(block, facing), opposite = box(block, facing.func_176734_d());
                EnumFacing back = facing.func_176734_d();
                // The axis index is 0, 1 or 2 for X, Y or Z, the axis the back points along. For
                // the south-facing laser the back is north, giving axis 2 and negative, so its
                // minimum Z must be 0.0.
                int axis = back.func_82601_c() != 0 ? 0 : back.func_96559_d() != 0 ? 1 : 2;
                boolean positive = back.func_82601_c() + back.func_96559_d() + back.func_82599_e() > 0;
                assertEquals(block + " " + facing, positive ? 1.0 : 0.0, box[positive ? 1 : 0][axis], 0);
                assertTrue(block + " " + facing, box[1][axis] - box[0][axis] < 0.5);
                for (int a = 0; a < 3; a++)
                {
                    // For example, Z 0 to 0.25 facing south requires 0.75 to 1.0 facing north.
                    // Across the axis, min plus max is 1, as in 0.3125 + 0.6875.
                    assertEquals(block + " " + facing, a == axis ? 1.0 - opposite[1][a] : opposite[0][a], box[0][a], 1e-9);
                    if (a != axis)
                        assertEquals(block + " " + facing, 1.0, box[0][a] + box[1][a], 1e-9);
                }
            }
        }
    }

    private static IBlockState state(Block block, EnumFacing facing)
    {
        return block.func_176223_P().func_177226_a(block == ModBlocks.LASER ? BlockLaser.FACING : BlockShield.FACING, facing);
    }

    /** The selection box of the block facing that way, as {min, max} by axis. */
    private static double[][] box(Block block, EnumFacing facing)
    {
        AxisAlignedBB b = block.func_185496_a(state(block, facing), host.world, new BlockPos(0, 0, 0));
        return new double[][] { { b.field_72340_a, b.field_72338_b, b.field_72339_c }, { b.field_72336_d, b.field_72337_e, b.field_72334_f } };
    }

    @Test
    public void laserUsedOnAShieldIsPlacedLinked()
    {
        String out = run("player 120 64 3 0 0", "place 120 64 6 north lasers-addon:shield", "hold lasers-addon:laser", "use 120 64 6 north");
        // The link is the shield's position packed into a long (NBT suffix L), which the placed
        // laser reads back.
        assertTrue(out, out.contains("holding 1 lasers-addon:laser {BlockEntityTag:{shieldPos:" + new BlockPos(120, 64, 6).func_177986_g() + "L}}"));
        run("set 120 64 -1 stone", "place 120 64 0 south");
        assertEquals(new BlockPos(120, 64, 6), laser(120).getShieldPos());
    }

    @Test
    public void beamHurtsTheNearestEntityOnTheLineUntilTheShieldGoes()
    {
        TileEntityLaser laser = linked(20);
        // Both zombies stand on the beam's line, with Z 3 nearer than Z 5. The pig at X 22 stands
        // beside the beam.
        EntityLivingBase near = spawn("zombie 20 64 3"), far = spawn("zombie 20 64 5"), off = spawn("pig 22 64 3");
        run("tick 2");
        // Two ticks take 4 health from the near zombie (20 to 16) and none from the zombie behind
        // it.
        assertEquals(16.0F, near.func_110143_aJ(), 0);
        assertEquals(20.0F, far.func_110143_aJ(), 0);
        assertEquals(10.0F, off.func_110143_aJ(), 0);
        // While inactive, the laser neither hurts anything nor drops the broken shield's link.
        laser.setActive(false);
        run("break 20 64 6", "tick");
        assertEquals(16.0F, near.func_110143_aJ(), 0);
        assertEquals(new BlockPos(20, 64, 6), laser.getShieldPos());
        laser.setActive(true);
        // Once active again, its next tick finds the shield gone, clears the link and switches the
        // laser off without dealing damage.
        run("tick");
        assertNull(laser.getShieldPos());
        assertFalse(laser.isActive());
        assertEquals(16.0F, near.func_110143_aJ(), 0);
        String out = host.run("show 20 64 0");
        assertTrue(out, out.contains("client copy {active:0b,id:\"lasers-addonLaser\",x:20,y:64,z:0}"));
    }

    @Test
    public void dyeColoursTheClientCopyAndTheBeam()
    {
        TileEntityLaser laser = linked(40);
        run("hold dye:4", "use 40 64 0 south");
        assertEquals(EnumDyeColor.BLUE.func_193350_e(), laser.getColor());
        TileEntityLaser copy = (TileEntityLaser) Minecraft.func_71410_x().field_71441_e.func_175625_s(new BlockPos(40, 64, 0));
        assertEquals(EnumDyeColor.BLUE.func_193350_e(), copy.getColor());
        String drawn = run("render 40 64 0");
        // Counts matches by splitting the text; all 8 beam vertices must be blue. run() ends each
        // output with a newline, so split drops no trailing match.
        assertEquals(drawn, 8, drawn.split("color 0 0 1 1").length - 1);
    }

    @Test
    public void drawsTwoCrossedQuadsToTheShieldFace()
    {
        TileEntityLaser laser = linked(60);
        // Mode 7 is GL_QUADS. The two default-red quads cross along the beam, one at x 0.5 and one
        // at y 0.5. Each runs from Z 0.25, the laser's front, to 6.90625, the shield's face at 1 -
        // 0.09375 into its block.
        assertEquals(String.join("\n", "render lasers-addon:laser[facing=south] at 60 64 0",
                "LaserRenderer: draw mode 7, 4 vertices",
                "LaserRenderer: pos 0.5 0.75 0.25 uv 0 1 color 1 0 0 1",
                "LaserRenderer: pos 0.5 0.75 6.90625 uv 1 1 color 1 0 0 1",
                "LaserRenderer: pos 0.5 0.25 6.90625 uv 1 0 color 1 0 0 1",
                "LaserRenderer: pos 0.5 0.25 0.25 uv 0 0 color 1 0 0 1",
                "LaserRenderer: draw mode 7, 4 vertices",
                "LaserRenderer: pos 0.25 0.5 0.25 uv 0 1 color 1 0 0 1",
                "LaserRenderer: pos 0.25 0.5 6.90625 uv 1 1 color 1 0 0 1",
                "LaserRenderer: pos 0.75 0.5 6.90625 uv 1 0 color 1 0 0 1",
                "LaserRenderer: pos 0.75 0.5 0.25 uv 0 0 color 1 0 0 1"), host.run("render 60 64 0"));
        laser.setActive(false);
        assertTrue(host.run("render 60 64 0").endsWith("LaserRenderer: nothing drawn"));
        run("hold lasers-addon:laser", "place 62 64 0 south");
        assertTrue(host.run("render 62 64 0").endsWith("LaserRenderer: nothing drawn"));
    }

    @Test
    public void savingKeepsLinkAndState()
    {
        TileEntityLaser laser = linked(100);
        laser.setActive(false);
        run("hold lasers-addon:laser", "place 102 64 0 south", "reload");
        assertNotSame(laser, laser(100));
        assertEquals(new BlockPos(100, 64, 6), laser(100).getShieldPos());
        assertFalse(laser(100).isActive());
        assertNull(laser(102).getShieldPos());
        // A laser placed without a link starts active and stays unlinked after the reload.
        assertTrue(laser(102).isActive());
    }
}
