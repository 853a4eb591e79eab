package velviria.light;

import static org.junit.Assert.*;

import cofh.api.energy.IEnergyHandler;

import host.Host;

import java.io.File;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;
import velviria.light.tileentity.TileEntityProxy;

/** Energy makers, the distributor, the accelerator and the proxy on one server; each test in its own strip of X. */
public class EnergyTest
{
	private static final Host h = new Host("server", new File("target/classes"));
	private static int ticked;

	private static void run(String... lines)
	{
		for (String line : lines)
		{
			assertFalse(line, h.run(line).startsWith("error"));
		}
	}

	private static int energy(int x, int y, int z)
	{
		Matcher m = Pattern.compile("Energy:(\\d+)").matcher(h.run("show " + x + " " + y + " " + z));
		return m.find() ? Integer.parseInt(m.group(1)) : -1;
	}

	private static IEnergyHandler handler(int x, int y, int z)
	{
		return (IEnergyHandler) h.world.func_147438_o(x, y, z);
	}

	@Test
	public void makersPassEnergyOnlyWithHotAndColdOrDayAndSky()
	{
		// thermopiles under distributors: fire and ice beside the first, only air beside the second
		run("set 0 64 0 C9Light:thermopile", "set 1 64 0 fire", "set -1 64 0 ice", "set 0 65 0 C9Light:energyDistributor",
				"set 0 64 4 C9Light:thermopile", "set 0 65 4 C9Light:energyDistributor",
				// a lava source beside a thermopile counts with its full heat
				"set 0 64 16 C9Light:thermopile", "set 1 64 16 lava", "set -1 64 16 ice",
				// solar panels: beside a distributor, and under stone
				"set 0 64 8 C9Light:solarPanel", "set 1 64 8 C9Light:energyDistributor", "set 0 64 12 C9Light:solarPanel", "set 0 70 12 stone", "tick 200");
		assertTrue(energy(0, 65, 0) >= 10);
		assertEquals(0, energy(0, 65, 4));
		assertEquals(28, energy(0, 64, 16));
		assertEquals(400, energy(1, 64, 8));
		assertEquals(0, energy(0, 64, 12));
		h.world.func_72877_b(13000);
		run("tick 10");
		h.world.func_72877_b(1000);
		assertEquals(400, energy(1, 64, 8));
	}

	@Test
	public void distributorSharesEvenly()
	{
		run("set 10 64 0 C9Light:energyDistributor", "set 9 64 0 C9Light:accelerator", "set 11 64 0 C9Light:accelerator", "set 10 65 0 C9Light:accelerator");
		handler(10, 64, 0).receiveEnergy(ForgeDirection.UNKNOWN, 10, false);
		run("tick");
		// the accelerator above takes nothing from below
		assertEquals(5, energy(9, 64, 0));
		assertEquals(5, energy(11, 64, 0));
		assertEquals(0, energy(10, 65, 0));
		// a solar panel's 2 a tick, in turn to the four that take it, none to the one above
		run("set 10 64 4 C9Light:energyDistributor", "set 10 64 3 C9Light:solarPanel", "set 9 64 4 C9Light:accelerator", "set 11 64 4 C9Light:accelerator",
				"set 10 64 5 C9Light:accelerator", "set 10 63 4 C9Light:accelerator", "set 10 65 4 C9Light:accelerator", "tick 100");
		assertEquals("49 49 50 50 0", energy(9, 64, 4) + " " + energy(11, 64, 4) + " " + energy(10, 64, 5) + " " + energy(10, 63, 4) + " " + energy(10, 65, 4));
	}

	@Test
	public void acceleratorSpendsEnergyToTickTheBlockInFrontWhileUnpowered()
	{
		Block counter = new Block(Material.field_151576_e)
		{
			@Override
			public void func_149674_a(World w, int x, int y, int z, Random r)
			{
				ticked++;
			}
		};
		run("set 20 64 0 C9Light:accelerator:5");
		h.world.func_147465_d(21, 64, 0, counter, 0, 3);
		handler(20, 64, 0).receiveEnergy(ForgeDirection.NORTH, 6000, false);
		run("tick");
		assertEquals(1, ticked);
		assertEquals(2500, energy(20, 64, 0));
		run("set 20 65 0 redstone_block", "tick", "set 20 65 0 air", "set 21 64 0 air", "tick");
		assertEquals(1, ticked);
		assertEquals(2500, energy(20, 64, 0));
		h.world.func_147465_d(21, 64, 0, counter, 0, 3);
		run("tick 2");
		assertEquals(2, ticked);
		assertEquals(0, energy(20, 64, 0));
	}

	@Test
	public void proxyExposesEachKindOnlyWhereEveryConduitCarriesIt()
	{
		run("set 30 64 0 C9Light:proxyBlock",
				// east: all kinds to a bucket holder (items, fluid) and a distributor
				"set 31 64 0 C9Light:proxyConduit:7", "set 32 64 0 C9Light:bucketHolder", "set 31 65 0 C9Light:energyDistributor",
				// west: the first conduit carries items only, to a chest and a distributor
				"set 29 64 0 C9Light:proxyConduit:1", "set 28 64 0 C9Light:proxyConduit:7", "set 28 65 0 chest", "set 27 64 0 C9Light:energyDistributor",
				// north: the second conduit carries fluids only, to a bucket holder and a distributor
				"set 30 64 -1 C9Light:proxyConduit:7", "set 30 64 -2 C9Light:proxyConduit:2", "set 30 64 -3 C9Light:bucketHolder", "set 31 64 -2 C9Light:energyDistributor");
		TileEntityProxy proxy = (TileEntityProxy) h.world.func_147438_o(30, 64, 0);
		assertEquals(28, proxy.func_70302_i_());
		assertEquals(2, proxy.getTankInfo(ForgeDirection.UNKNOWN).length);
		assertEquals(10000, proxy.getMaxEnergyStored(ForgeDirection.UNKNOWN));
		assertEquals(100, proxy.receiveEnergy(ForgeDirection.UNKNOWN, 100, false));
		assertEquals(100, energy(31, 65, 0));
		run("set 31 64 0 air");
		assertEquals(27, proxy.func_70302_i_());
		assertEquals(1, proxy.getTankInfo(ForgeDirection.UNKNOWN).length);
		assertEquals(0, proxy.getMaxEnergyStored(ForgeDirection.UNKNOWN));
	}
}
