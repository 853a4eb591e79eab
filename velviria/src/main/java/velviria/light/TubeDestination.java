package velviria.light;

import velviria.Coordinate;

import java.util.LinkedList;

import net.minecraft.inventory.IInventory;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.lang3.tuple.MutablePair;

/**
 * An inventory reached through the tubes and the route to it, kept as its own copy.
 */
public class TubeDestination
{
	public LinkedList<MutablePair<ForgeDirection, Integer>> route = new LinkedList<MutablePair<ForgeDirection, Integer>>();
	public IInventory inv;
	/**
	 * The sum of the route's counts.
	 */
	public int distance = 0;

	public TubeDestination(LinkedList<MutablePair<ForgeDirection, Integer>> route, IInventory inv)
	{
		for (MutablePair<ForgeDirection, Integer> step : route)
		{
			insertSuffix(step.left, step.right);
		}
		this.inv = inv;
	}

	public ForgeDirection getLastDirection()
	{
		return route.getLast().left;
	}

	/**
	 * The coordinate reached by moving from start along the whole route.
	 */
	public Coordinate followFrom(Coordinate start)
	{
		Coordinate c = new Coordinate(start.x, start.y, start.z);
		for (MutablePair<ForgeDirection, Integer> step : route)
		{
			c.x += step.left.offsetX * step.right;
			c.y += step.left.offsetY * step.right;
			c.z += step.left.offsetZ * step.right;
		}
		return c;
	}

	/**
	 * The same way walked backwards, from this destination to the given inventory.
	 */
	public TubeDestination reverseTowards(IInventory to)
	{
		LinkedList<MutablePair<ForgeDirection, Integer>> reversed = new LinkedList<MutablePair<ForgeDirection, Integer>>();
		for (MutablePair<ForgeDirection, Integer> step : route)
		{
			reversed.addFirst(new MutablePair<ForgeDirection, Integer>(step.left.getOpposite(), step.right));
		}
		return new TubeDestination(reversed, to);
	}

	/**
	 * Removes the first step of the route and returns its direction.
	 */
	public ForgeDirection takePrefix()
	{
		MutablePair<ForgeDirection, Integer> first = route.getFirst();
		first.right--;
		distance--;
		if (first.right <= 0)
		{
			route.removeFirst();
		}
		return first.left;
	}

	/**
	 * Adds count steps towards dir at the end of the route.
	 */
	public void insertSuffix(ForgeDirection dir, int count)
	{
		route.addLast(new MutablePair<ForgeDirection, Integer>(dir, count));
		distance += count;
	}
}
