/*
 * A conduit block that joins proxy blocks to inventories, fluid handlers and energy handlers.
 * shouldConnect tells whether a side joins another conduit, a proxy block or a tile entity of one
 * of those three handler types. Placing or removing a conduit, or a neighbour change not caused by
 * a proxy block, runs refreshProxies. refreshProxies is a breadth-first walk over joined conduits
 * that refreshes each proxy block it reaches.
 */
package velviria.light.block;

import velviria.Coordinate;
import velviria.light.C9Light;
import velviria.light.client.RendererBlockProxyConduit;
import velviria.light.tileentity.TileEntityProxy;

import cofh.api.energy.IEnergyHandler;

import java.util.HashSet;
import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * The metadata (0 to 7) is the kinds it carries: 1 items, 2 fluids, 4 energy. Any change at a
 * conduit refreshes the proxies its network touches.
 */
public class BlockProxyConduit extends Block {

	public BlockProxyConduit() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("C9Light:proxyConduit");
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return RendererBlockProxyConduit.renderID;
	}

	@Override
	public int func_149692_a(int metadata) {
		// The drop keeps the metadata, so the carried kinds stay on the item; 5, for example, is
		// items plus energy.
		return metadata;
	}

	/**
	 * The coordinates are first moved to the neighbour on dir. Conduits and proxy blocks always
	 * connect, while other blocks connect only through their tile entity's type. The metadata kind
	 * bits play no part in this check.
	 */
	public static boolean shouldConnect(World w, int x, int y, int z, ForgeDirection dir) {
		x += dir.offsetX;
		y += dir.offsetY;
		z += dir.offsetZ;
		Block b = w.func_147439_a(x, y, z);
		if (b == C9Light.proxyConduit || b == C9Light.proxyBlock) return true;
		TileEntity te = w.func_147438_o(x, y, z);
		return te instanceof IInventory || te instanceof IFluidHandler || te instanceof IEnergyHandler;
	}

	@Override
	public void func_149726_b(World w, int x, int y, int z) {
		refreshProxies(w, x, y, z);
	}

	@Override
	public void func_149695_a(World w, int x, int y, int z, Block neighbour) {
		// A refreshing proxy notifies its neighbours with itself; that must not start another
		// refresh.
		if (neighbour != C9Light.proxyBlock) refreshProxies(w, x, y, z);
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block block, int metadata) {
		// The walk starts from this position whatever block is now there, so the conduits and
		// proxies around it are still reached.
		refreshProxies(w, x, y, z);
		super.func_149749_a(w, x, y, z, block, metadata);
	}

	/**
	 * Refreshes every proxy next to x, y, z or to a conduit joined to it through other conduits.
	 */
	private static void refreshProxies(World w, int x, int y, int z) {
		// seen starts with the origin and collects each position looked at. open holds the
		// conduits whose neighbours are still to be checked.
		HashSet<Coordinate> seen = new HashSet<Coordinate>();
		LinkedList<Coordinate> open = new LinkedList<Coordinate>();
		open.add(new Coordinate(x, y, z));
		seen.add(open.getFirst());
		while (!open.isEmpty()) {
			Coordinate c = open.removeFirst();
			for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
				Coordinate n = new Coordinate(c.x + dir.offsetX, c.y + dir.offsetY, c.z + dir.offsetZ);
				// A position goes on only the first time seen.add accepts it, which ends the walk
				// when conduits form a loop.
				if (!seen.add(n)) continue;
				Block b = w.func_147439_a(n.x, n.y, n.z);
				// Only conduits are walked further; a proxy is refreshed but not walked past. For
				// the line origin, conduit, proxy, the conduit is opened and the proxy beyond it
				// is then refreshed.
				if (b == C9Light.proxyConduit) {
					open.add(n);
				} else if (b == C9Light.proxyBlock) {
					((TileEntityProxy) w.func_147438_o(n.x, n.y, n.z)).refreshLists();
				}
			}
		}
	}

}
