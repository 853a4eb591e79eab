/*
 * Moves item stacks between inventories through a network of adjacent tubes. Each tube is a tile
 * entity and also a six-slot sided inventory. A stack placed in a slot is routed by a recursive
 * search over linked tubes to the nearest inventory that accepts it, then carried as a TubePacket.
 * The packet waits a fixed number of passes in each tube before it is handed to the next. Every
 * tube keeps four queues: arrival for packets handed over in the current tick, packets for those
 * in transit, delivery for those at their final tube, and reroute for those whose path or target
 * failed. func_145845_h drains these queues on the server, and the NBT methods save and sync all
 * of them to the client copy.
 */
package velviria.light.tileentity;

import velviria.Coordinate;
import velviria.light.HandlerPreTick;
import velviria.light.TubeDestination;
import velviria.light.TubePacket;
import velviria.light.UtilItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.ListIterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.lang3.tuple.MutablePair;

public class TileEntityItemTube extends TileEntity implements ISidedInventory
{
	private static final int aniEnter = -50;
	private static final int aniLeave = 40;
	/**
	 * Passes a packet spends in one tube: it starts at aniEnter and is pushed on the pass that
	 * finds ani at aniLeave, so 40 - (-50) + 1 = 91 passes.
	 */
	public static final int aniTotal = aniLeave - aniEnter + 1;

	/**
	 * Count stored with each step this tube adds to a route; pushPacket lowers the head step's
	 * count by one per push.
	 */
	public int penalty = 1;
	/**
	 * When set, the only side that searches from this tube may take; UNKNOWN leaves all six sides
	 * open.
	 */
	public ForgeDirection masterRoute = ForgeDirection.UNKNOWN;
	/**
	 * Flags: 1 hides inventories next to this tube from destination searches, 2 forces the master
	 * side even for items coming from it and ends suction searches that would have to go toward
	 * it, 4 lets inventories next to this tube be suction sources.
	 */
	public byte extraMode = 0;

	/**
	 * One slot per side; func_102007_a only lets side i fill slot i, and func_145845_h routes and
	 * clears each filled slot.
	 */
	private ItemStack[] items = new ItemStack[6];

	/**
	 * Per side: bit 0 means linked, bit 1 means set by hand in clicked, after which
	 * updateConnections leaves that side alone.
	 */
	public byte[] connect = { 0, 0, 0, 0, 0, 0 };

	public int[] counter = { 0, 0, 0, 0, 0, 0 };

	/**
	 * HandlerPreTick.tickCount at the last acceptPacket; arrivals stamped with the current tick
	 * are held back.
	 */
	public long lastArrivalTime = 0;
	/**
	 * Packets handed over by a neighbouring tube during the current tick, sorted into packets or
	 * reroute once the tick has moved on.
	 */
	public LinkedList<TubePacket> arrival = new LinkedList<TubePacket>();
	public LinkedList<TubePacket> packets = new LinkedList<TubePacket>();
	public LinkedList<TubePacket> delivery = new LinkedList<TubePacket>();
	public LinkedList<TubePacket> reroute = new LinkedList<TubePacket>();

	public void clicked(EntityPlayer player, int side)
	{
		// Only when player.func_70093_af() is true. The toggle maps 0 or 2 to 3 and 3 to 2, so
		// after the first click the side stays pinned by bit 1 and only bit 0 flips.
		if (player.func_70093_af())
		{
			// Toggle the connection bit and mark the side as manually set.
			connect[side] = (byte) (2 | (1 - (connect[side] & 1)));
			this.func_70296_d();
			this.func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			this.func_145831_w().func_147459_d(field_145851_c, field_145848_d, field_145849_e, this.func_145838_q());
		}
	}

	/**
	 * Re-links only sides whose value is exactly 0 or 1; pinned values 2 and 3 are never changed
	 * here.
	 */
	public void updateConnections()
	{
		boolean changed = false;
		for (int i = 0; i < 6; i++)
		{
			// check external connection
			if (connect[i] == 0)
			{
				ForgeDirection dir = ForgeDirection.getOrientation(i);
				TileEntity te = func_145831_w().func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				if (te != null && te instanceof IInventory)
				{
					// A tube exposes a slot on a side only while linked there (see func_94128_d),
					// so a neighbouring tube looks slotless here. It is linked only if its facing
					// side is still 0 and not pinned off. Any other inventory with slots on the
					// facing side, or one that is not sided, links at once.
					if (te instanceof ISidedInventory && ((ISidedInventory) te).func_94128_d(dir.getOpposite().ordinal()).length <= 0)
					{
						if (te instanceof TileEntityItemTube && ((TileEntityItemTube) te).connect[dir.getOpposite().ordinal()] == 0)
						{
							connect[i] = 1;
							changed = true;
						}
					}
					else
					{
						connect[i] = 1;
						changed = true;
					}
				}
			}
			else if (connect[i] == 1)
			{
				ForgeDirection dir = ForgeDirection.getOrientation(i);
				TileEntity te = func_145831_w().func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				// Drops the link when the neighbour is gone, is not an inventory, or is sided with
				// no slots facing this tube, e.g. a tube whose facing side was pinned off through
				// clicked.
				if (te == null || !(te instanceof IInventory) || (te instanceof ISidedInventory && ((ISidedInventory) te).func_94128_d(dir.getOpposite().ordinal()).length == 0))
				{
					connect[i] = 0;
					changed = true;
				}
			}
		}
		if (changed)
		{
			this.func_70296_d();
			this.func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * Called by the previous tube's pushPacket with the travel direction. Leftover arrivals from
	 * an earlier tick are sorted first, so the arrival list only ever holds packets from the
	 * current tick; the new packet restarts its animation at aniEnter.
	 */
	public void acceptPacket(TubePacket p, ForgeDirection dir)
	{
		if (lastArrivalTime != HandlerPreTick.tickCount)
		{
			if (arrival.size() > 0)
				processArrivals();
		}
		p.ani = aniEnter;
		p.coming = dir;
		arrival.add(p);
		// Stamps the tick so func_145845_h leaves these arrivals alone until the tick count moves
		// on, which keeps a packet from being advanced again in the tick it was handed over.
		lastArrivalTime = HandlerPreTick.tickCount;
		this.func_70296_d();
		this.func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Returns a new list joining all four queues in the order arrival, packets, delivery, reroute;
	 * the packet objects themselves are shared.
	 */
	public LinkedList<TubePacket> readPackets()
	{
		LinkedList<TubePacket> result = new LinkedList<TubePacket>();
		for (TubePacket p : arrival)
		{
			result.add(p);
		}
		for (TubePacket p : packets)
		{
			result.add(p);
		}
		for (TubePacket p : delivery)
		{
			result.add(p);
		}
		for (TubePacket p : reroute)
		{
			result.add(p);
		}
		return result;
	}

	/**
	 * Checks each arrival against the block now at its target coordinate. A packet with no live
	 * weak target is bound to that block if it is an inventory that accepts the stack on the side
	 * facing the final route step. A bound packet continues only if the block is still the same
	 * object and still accepts. Every other packet goes to reroute, and the list is cleared after
	 * the loop.
	 */
	private void processArrivals()
	{
		for (TubePacket p : arrival)
		{
			TileEntity te = func_145831_w().func_147438_o(p.target.x, p.target.y, p.target.z);
			TileEntity check = p.targetTE == null ? null : p.targetTE.get();
			// No targeted inventory yet; assign it.
			if (check == null)
			{
				if (te instanceof IInventory && UtilItem.canAccept(p.route.getLast().left.getOpposite().ordinal(), p.stack, (IInventory) te))
				{
					p.targetTE = new WeakReference<TileEntity>(te);
					packets.add(p);
				}
				else
				{
					reroute.add(p);
				}
			}
			// Inventory still there and accepting
			else if (check == te && UtilItem.canAccept(p.route.getLast().left.getOpposite().ordinal(), p.stack, (IInventory) te))
			{
				packets.add(p);
			}
			else
			{
				reroute.add(p);
			}
		}
		arrival.clear();
	}

	/**
	 * Server-side pass in a fixed order: links, earlier arrivals, deliveries, movement, new slot
	 * items, reroutes. Packets that the slot and reroute steps add to packets start moving on the
	 * next pass, since the movement loop has already run. Packets pushed into delivery also wait a
	 * pass, while packets pushed into reroute are retried within this same pass.
	 */
	@Override
	public void func_145845_h()
	{
		if (this.func_145831_w().field_72995_K)
		{
			// The server moves and delivers; the client copy only shows what it is sent.
			return;
		}
		// No block calls this for the tubes, so the links follow the neighbours here.
		else
			updateConnections();

		boolean changed = false;

		// Arrivals from the current tick stay queued; see acceptPacket.
		if (lastArrivalTime != HandlerPreTick.tickCount && arrival.size() > 0)
		{
			processArrivals();
			changed = true;
		}

		// Deliver remaining packets
		ListIterator<TubePacket> iter = delivery.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			// deliverPacket returns null only when the whole stack went in; a partial insert keeps
			// the packet with its remainder for the next pass.
			p = deliverPacket(p);
			if (p == null)
				iter.remove();
			// Any non-empty queue counts as a change, so the tile is flagged on every pass while
			// it holds packets.
			changed = true;
		}

		// Move existing and waiting packets
		iter = packets.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			// Traced from aniEnter -50: after 90 passes ani is 40, and the 91st pass sees ani >=
			// 40 and pushes the packet, matching aniTotal.
			if (p.ani >= aniLeave)
			{
				p.ani++;
				// pushPacket only adds to delivery, reroute or a neighbour's queues and never to
				// this packets list, so the iterator stays valid for the remove that follows.
				pushPacket(p);
				iter.remove();
			}
			else
				p.ani++;
			changed = true;
		}

		// Take new entries in inventory
		for (int i = 0; i < 6; i++)
			if (items[i] != null)
			{
				ForgeDirection dir = ForgeDirection.getOrientation(i);
				// The neighbour on side i is passed as prevent, so the search cannot send the
				// stack back into the inventory it came from, and the travel direction into this
				// tube is the opposite of side i. With no route, the item stays in its slot and is
				// tried again next pass.
				TubePacket p = findRoute(items[i], new Coordinate(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ), dir.getOpposite());
				if (p != null)
				{
					items[i] = null;
					packets.add(p);
					changed = true;
				}
			}

		// Fix anything needing rerouted.
		iter = reroute.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			// Searches again from this tube with no excluded neighbour, entering opposite to the
			// packet's pending step; the new packet keeps the original origin. A failed reroute
			// stays queued and is retried each pass.
			TubePacket rerouted = findRoute(p.stack, null, p.route.getFirst().left.getOpposite());
			if (rerouted != null)
			{
				rerouted.origin = p.origin;
				iter.remove();
				packets.add(rerouted);
				changed = true;
			}
		}

		if (changed)
		{
			this.func_70296_d();
			this.func_145831_w().func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * Consumes the head route step: its count drops by one and the step is removed at zero. With
	 * the default penalty of 1, a route [(EAST,1),(NORTH,1)] starting here drops EAST and hands
	 * the packet to the east tube. There, dropping NORTH empties the route, so NORTH is put back
	 * and the packet waits in that tube's delivery for the inventory to the north. The restored
	 * head lets deliverPacket and reroute still read the last direction.
	 */
	public void pushPacket(TubePacket p)
	{
		ForgeDirection dir = p.route.getFirst().left;
		p.route.getFirst().right--;
		if (p.route.getFirst().right <= 0)
		{
			MutablePair<ForgeDirection, Integer> head = p.route.removeFirst();
			// End of the route: deliver here or reroute.
			if (p.route.isEmpty())
			{
				p.route.addFirst(head);
				// Delivers only if the side toward the target is still linked.
				if ((connect[dir.ordinal()] & 1) != 0)
					delivery.add(p);
				else
					reroute.add(p);
				return;
			}
		}
		TileEntity te = func_145831_w().func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
		// The packet is handed on only through a linked side to another tube; a missing block, an
		// unlinked side or a plain inventory sends it to reroute here instead.
		if ((connect[dir.ordinal()] & 1) == 0 || te == null || !(te instanceof TileEntityItemTube))
			reroute.add(p);
		else
			((TileEntityItemTube) te).acceptPacket(p, dir);
	}

	/**
	 * Inserts through UtilItem.pushItemStack from this tube's position toward the head route
	 * direction and keeps what it returns as the remainder; null or a size of 0 means all of it
	 * went in.
	 */
	public TubePacket deliverPacket(TubePacket p)
	{
		p.stack = UtilItem.pushItemStack(func_145831_w(), field_145851_c, field_145848_d, field_145849_e, p.route.getFirst().left, p.stack);
		if (p.stack == null || p.stack.field_77994_a == 0)
			return null;
		return p;
	}

	/**
	 * Collects every reachable inventory, keeps those that accept the stack on the side facing the
	 * last step, then keeps only those at the smallest distance. One of the ties is picked with
	 * nextInt: three destinations at distance 2 and one at 3 leave three, each chosen with a
	 * chance of one in three. Returns null when none accepts; otherwise the packet carries the
	 * stack, a weak link to the chosen inventory and the target that d.followFrom derives from
	 * here.
	 */
	private TubePacket findRoute(ItemStack stack, Coordinate prevent, ForgeDirection enter)
	{
		Coordinate here = new Coordinate(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		LinkedList<Coordinate> network = new LinkedList<Coordinate>();
		LinkedList<MutablePair<ForgeDirection, Integer>> route = new LinkedList<MutablePair<ForgeDirection, Integer>>();
		LinkedList<TubeDestination> result = new LinkedList<TubeDestination>();
		// This tube and the optional prevent coordinate seed the path, so the search never steps
		// onto either of them.
		network.add(here);
		if (prevent != null)
			network.add(prevent);
		getNetworkDestinations(network, route, result, enter);
		// Apply conditionals to result.
		int best = Integer.MAX_VALUE;
		ListIterator<TubeDestination> iter = result.listIterator();
		while (iter.hasNext())
		{
			TubeDestination d = iter.next();
			if (!UtilItem.canAccept(d.getLastDirection().getOpposite().ordinal(), stack, d.inv))
			{
				iter.remove();
				continue;
			}
			if (d.distance < best)
				best = d.distance;
		}
		// A best still at Integer.MAX_VALUE means no destination accepted the stack.
		if (best == Integer.MAX_VALUE)
			return null;
		iter = result.listIterator();
		while (iter.hasNext())
		{
			TubeDestination d = iter.next();
			if (d.distance > best)
				iter.remove();
		}
		if (result.size() > 0)
		{
			// TODO: Should be poll.
			TubeDestination d = result.get(func_145831_w().field_73012_v.nextInt(result.size()));
			TubePacket p = new TubePacket();
			p.origin = here;
			p.route = d.route;
			p.target = d.followFrom(here);
			p.targetTE = new WeakReference<TileEntity>((TileEntity) d.inv);
			p.stack = stack;
			p.coming = enter;
			p.ani = aniEnter;
			return p;
		}
		// TODO: Should check for alternate routes.
		return null;
	}

	/**
	 * Depth-first walk over linked sides. route holds one (direction, penalty) step per hop and
	 * traversed holds the coordinates on the current path. Both are popped after each branch, so a
	 * tube can be reached again along a different path and every loop-free path yields its own
	 * TubeDestination. A tube recurses with the travel direction as its enter; a non-tube
	 * inventory ends the branch and is recorded unless extraMode flag 1 is set.
	 */
	private void getNetworkDestinations(LinkedList<Coordinate> traversed, LinkedList<MutablePair<ForgeDirection, Integer>> route, LinkedList<TubeDestination> result, ForgeDirection enter)
	{
		ForgeDirection[] dirs = ForgeDirection.VALID_DIRECTIONS;
		// With a master side set, only that side is tried. Items that came in from the master
		// side, travelling opposite to it, may still spread in all directions unless extraMode
		// flag 2 is set.
		if (masterRoute != ForgeDirection.UNKNOWN && (enter != masterRoute.getOpposite() || (extraMode & 2) != 0))
		{
			dirs = new ForgeDirection[] { masterRoute };
		}
		for (ForgeDirection dir : dirs)
		{
			if ((connect[dir.ordinal()] & 1) != 0)
			{
				Coordinate c = new Coordinate(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				if (!traversed.contains(c))
				{
					TileEntity te = func_145831_w().func_147438_o(c.x, c.y, c.z);
					// An empty neighbour ends the branch before any step is pushed, so route stays
					// balanced.
					if (te == null)
						continue;
					route.addLast(new MutablePair<ForgeDirection, Integer>(dir, penalty));
					if (te instanceof TileEntityItemTube)
					{
						traversed.addLast(c);
						((TileEntityItemTube) te).getNetworkDestinations(traversed, route, result, dir);
						traversed.removeLast();
					}
					else if (te instanceof IInventory && (extraMode & 1) == 0)
					{
						result.add(new TubeDestination(route, (IInventory) te));
					}
					route.removeLast();
				}
			}
		}
	}

	// TODO: Would support stealing paths if able to remove. Not currently
	// allowing this.
	private TubePacket suctionItem(ItemStack match, Coordinate prevent, ForgeDirection enter)
	{
		Coordinate here = new Coordinate(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		LinkedList<Coordinate> network = new LinkedList<Coordinate>();
		LinkedList<MutablePair<ForgeDirection, Integer>> route = new LinkedList<MutablePair<ForgeDirection, Integer>>();
		LinkedList<TubeDestination> result = new LinkedList<TubeDestination>();
		network.add(here);
		if (prevent != null)
			network.add(prevent);
		getNetworkSuctionSources(network, route, result, enter);
		// Apply conditionals to result.
		int best = Integer.MAX_VALUE;
		ListIterator<TubeDestination> iter = result.listIterator();
		while (iter.hasNext())
		{
			TubeDestination d = iter.next();
			// A source is kept only if UtilItem.searchItem finds match in it through the last
			// step's direction.
			if (!UtilItem.searchItem(match, new IInventory[] { d.inv }, new ForgeDirection[] { d.route.getLast().left }, 1, false, true, false))
			{
				iter.remove();
				continue;
			}
			if (d.distance < best)
				best = d.distance;
		}
		if (best == Integer.MAX_VALUE)
			return null;
		iter = result.listIterator();
		while (iter.hasNext())
		{
			TubeDestination d = iter.next();
			if (d.distance > best)
				iter.remove();
		}
		if (result.size() > 0)
		{
			// TODO: Should be poll.
			TubeDestination d = result.get(func_145831_w().field_73012_v.nextInt(result.size()));
			TubePacket p = new TubePacket();
			p.origin = d.followFrom(here);
			d = d.reverseTowards(this);
			ForgeDirection extraction = d.takePrefix();
			d.insertSuffix(enter.getOpposite(), 1);
			p.route = d.route;
			p.target = new Coordinate(here.x - enter.offsetX, here.y - enter.offsetY, here.z - enter.offsetZ);
			p.targetTE = new WeakReference<TileEntity>(this);
			p.stack = UtilItem.takeItem(match, new IInventory[] {}, new ForgeDirection[] {}, 1, false,
					true);
			if (p.stack == null)
				return null;
			else
				p.coming = extraction;
			p.ani = aniEnter;
			return p;
		}
		// TODO: Should check for alternate routes.
		return null;
	}

	/**
	 * Same depth-first walk as getNetworkDestinations, but an inventory is recorded only when the
	 * tube next to it has extraMode flag 4 set.
	 */
	private void getNetworkSuctionSources(LinkedList<Coordinate> traversed, LinkedList<MutablePair<ForgeDirection, Integer>> route, LinkedList<TubeDestination> result, ForgeDirection enter)
	{
		ForgeDirection[] dirs = ForgeDirection.VALID_DIRECTIONS;
		// Items not coming from the master side may search only toward it, and with flag 2 set
		// such a search ends at once with no sources.
		if (masterRoute != ForgeDirection.UNKNOWN && !(enter == masterRoute.getOpposite()))
		{
			if ((extraMode & 2) != 0)
				return;
			else
				dirs = new ForgeDirection[] { masterRoute };
		}
		for (ForgeDirection dir : dirs)
		{
			if ((connect[dir.ordinal()] & 1) != 0)
			{
				Coordinate c = new Coordinate(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				if (!traversed.contains(c))
				{
					TileEntity te = func_145831_w().func_147438_o(c.x, c.y, c.z);
					if (te == null)
						continue;
					route.addLast(new MutablePair<ForgeDirection, Integer>(dir, penalty));
					if (te instanceof TileEntityItemTube)
					{
						traversed.addLast(c);
						((TileEntityItemTube) te).getNetworkSuctionSources(traversed, route, result, dir);
						traversed.removeLast();
					}
					else if (te instanceof IInventory && (extraMode & 4) != 0)
					{
						result.add(new TubeDestination(route, (IInventory) te));
					}
					route.removeLast();
				}
			}
		}
	}

	/**
	 * Restores settings, links, slots and all four queues from the tag; this also runs on the
	 * client through onDataPacket.
	 */
	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);

		NBTTagList list = tag.func_150295_c("Items", 10);
		// TODO: Constantize.
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			// The slot byte is read unsigned (0 to 255) and kept only if it is below items.length,
			// so out-of-range entries are skipped.
			int index = element.func_74771_c("Slot") & 255;

			if (index >= 0 && index < items.length)
			{
				items[index] = ItemStack.func_77949_a(element);
			}
		}

		penalty = tag.func_74762_e("penalty");
		masterRoute = ForgeDirection.getOrientation(tag.func_74771_c("master"));
		extraMode = tag.func_74771_c("extraM");
		connect[0] = tag.func_74771_c("connect0");
		connect[1] = tag.func_74771_c("connect1");
		connect[2] = tag.func_74771_c("connect2");
		connect[3] = tag.func_74771_c("connect3");
		connect[4] = tag.func_74771_c("connect4");
		connect[5] = tag.func_74771_c("connect5");
		counter[0] = tag.func_74762_e("counter0");
		counter[1] = tag.func_74762_e("counter1");
		counter[2] = tag.func_74762_e("counter2");
		counter[3] = tag.func_74762_e("counter3");
		counter[4] = tag.func_74762_e("counter4");
		counter[5] = tag.func_74762_e("counter5");

		// Each queue is cleared before it is refilled, so a repeated load replaces the queue
		// instead of appending to it.
		arrival.clear();
		list = tag.func_150295_c("Arrival", 10);
		// TODO: Constantize.
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			arrival.addLast(TubePacket.readFromNBT(element));
		}

		packets.clear();
		list = tag.func_150295_c("Packets", 10);
		// TODO: Constantize.
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			packets.addLast(TubePacket.readFromNBT(element));
		}

		delivery.clear();
		list = tag.func_150295_c("Delivery", 10);
		// TODO: Constantize.
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			delivery.addLast(TubePacket.readFromNBT(element));
		}

		reroute.clear();
		list = tag.func_150295_c("Reroute", 10);
		// TODO: Constantize.
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			reroute.addLast(TubePacket.readFromNBT(element));
		}

		World w;
		if ((w = func_145831_w()) != null && w.field_72995_K)
		{
		}
	}

	/**
	 * Writes only the filled slots, each tagged with its index, then settings, the per-side bytes
	 * and ints, and every packet of each queue in order under its own list key.
	 */
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);

		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.length; ++i)
		{
			if (items[i] != null)
			{
				NBTTagCompound element = new NBTTagCompound();
				// The index fits in a byte since there are only six slots.
				element.func_74774_a("Slot", (byte) i);
				items[i].func_77955_b(element);
				list.func_74742_a(element);
			}
		}
		// TODO: Constantize.
		tag.func_74782_a("Items", list);

		tag.func_74768_a("penalty", penalty);
		tag.func_74774_a("master", (byte) masterRoute.ordinal());
		tag.func_74774_a("extraM", extraMode);
		tag.func_74774_a("connect0", connect[0]);
		tag.func_74774_a("connect1", connect[1]);
		tag.func_74774_a("connect2", connect[2]);
		tag.func_74774_a("connect3", connect[3]);
		tag.func_74774_a("connect4", connect[4]);
		tag.func_74774_a("connect5", connect[5]);
		tag.func_74768_a("counter0", counter[0]);
		tag.func_74768_a("counter1", counter[1]);
		tag.func_74768_a("counter2", counter[2]);
		tag.func_74768_a("counter3", counter[3]);
		tag.func_74768_a("counter4", counter[4]);
		tag.func_74768_a("counter5", counter[5]);

		list = new NBTTagList();
		ListIterator<TubePacket> iter = arrival.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			NBTTagCompound element = new NBTTagCompound();
			p.writeToNBT(element);
			list.func_74742_a(element);
		}
		tag.func_74782_a("Arrival", list);

		list = new NBTTagList();
		iter = packets.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			NBTTagCompound element = new NBTTagCompound();
			p.writeToNBT(element);
			list.func_74742_a(element);
		}
		tag.func_74782_a("Packets", list);

		list = new NBTTagList();
		iter = delivery.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			NBTTagCompound element = new NBTTagCompound();
			p.writeToNBT(element);
			list.func_74742_a(element);
		}
		tag.func_74782_a("Delivery", list);

		list = new NBTTagList();
		iter = reroute.listIterator();
		while (iter.hasNext())
		{
			TubePacket p = iter.next();
			NBTTagCompound element = new NBTTagCompound();
			p.writeToNBT(element);
			list.func_74742_a(element);
		}
		tag.func_74782_a("Reroute", list);
	}

	/**
	 * Sends the full saved state, queues included, so the client copy gets the packets it shows;
	 * onDataPacket applies it with the same reader used for loading.
	 */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbtTag = new NBTTagCompound();
		this.func_145841_b(nbtTag);

		// return a new packet to update the TileEntity
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public int func_70302_i_()
	{
		// TODO: Constantize.
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.items[slot];
	}

	/**
	 * Taking at least the whole stack hands out the stack object itself and empties the slot. A
	 * smaller amount is split off with func_77979_a, e.g. 10 from 64 returns 10 and leaves 54.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (this.items[slot] != null)
		{
			ItemStack itemstack;

			if (this.items[slot].field_77994_a <= amount)
			{
				itemstack = this.items[slot];
				this.items[slot] = null;
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				itemstack = this.items[slot].func_77979_a(amount);

				if (this.items[slot].field_77994_a == 0)
				{
					this.items[slot] = null;
				}

				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Empties the slot and returns its stack, without the func_70296_d call the other slot methods
	 * make.
	 */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		if (this.items[slot] != null)
		{
			ItemStack itemstack = this.items[slot];
			this.items[slot] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	/**
	 * The stored stack itself is capped at 64, e.g. a size of 100 becomes 64, before the change is
	 * marked.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.items[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
			stack.field_77994_a = this.func_70297_j_();
		this.func_70296_d();
	}

	@Override
	public String func_145825_b()
	{
		return "container.itemTube";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return false;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack)
	{
		return true;
	}

	/**
	 * Each side exposes only its own slot and only while linked, e.g. side 3 linked gives {3};
	 * neighbouring tubes read this in updateConnections.
	 */
	@Override
	public int[] func_94128_d(int side)
	{
		if (side >= 0 && side <= 5 && (connect[side] & 1) != 0)
			return new int[] { side };
		return new int[] {};
	}

	/**
	 * Insertion goes only into the slot numbered as the side and only through a linked side;
	 * func_94041_b accepts any stack.
	 */
	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		// TODO: Filter?
		return slot == side && (connect[side] & 1) != 0 && func_94041_b(slot, stack);
	}

	/**
	 * Nothing can be pulled out through any side; slots empty only when func_145845_h routes their
	 * stacks.
	 */
	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		return false;
	}

	/**
	 * The box spans exactly the block's own unit cube at this tile's position.
	 */
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		return AxisAlignedBB.func_72330_a(this.field_145851_c + 0.0, this.field_145848_d + 0.0, this.field_145849_e + 0.0, this.field_145851_c + 1.0, this.field_145848_d + 1.0, this.field_145849_e + 1.0);
	}
}
