/*
 * Turns a tube packet into an NBT compound and builds a new packet back from one, so both methods
 * must agree on every key and tag type. Origin and target are stored as six ints, the route as a
 * list of compounds that each hold a direction ordinal byte and a count, then the stack, the
 * coming direction's ordinal and ani. readFromNBT fills a fresh packet field by field from those
 * same keys.
 */
package velviria.light;

import velviria.Coordinate;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.lang3.tuple.MutablePair;

/**
 * A stack travelling through item tubes. Each route entry is (direction, steps left that way).
 */
public class TubePacket
{
	public Coordinate origin;
	public Coordinate target;
	/**
	 * The inventory chosen at target; not saved, so it is assigned again after loading.
	 */
	public WeakReference<TileEntity> targetTE;
	public LinkedList<MutablePair<ForgeDirection, Integer>> route;
	public ItemStack stack;
	public ForgeDirection coming;
	public int ani;

	public void writeToNBT(NBTTagCompound tag)
	{
		tag.func_74768_a("ox", origin.x);
		tag.func_74768_a("oy", origin.y);
		tag.func_74768_a("oz", origin.z);
		tag.func_74768_a("tx", target.x);
		tag.func_74768_a("ty", target.y);
		tag.func_74768_a("tz", target.z);
		NBTTagList list = new NBTTagList();
		for (MutablePair<ForgeDirection, Integer> step : route)
		{
			NBTTagCompound element = new NBTTagCompound();
			// ForgeDirection has seven values, so the ordinal fits in a byte; readFromNBT turns it
			// back with getOrientation.
			element.func_74774_a("dir", (byte) step.left.ordinal());
			element.func_74768_a("count", step.right);
			list.func_74742_a(element);
		}
		tag.func_74782_a("route", list);
		NBTTagCompound item = new NBTTagCompound();
		stack.func_77955_b(item);
		tag.func_74782_a("stack", item);
		tag.func_74774_a("coming", (byte) coming.ordinal());
		tag.func_74768_a("ani", ani);
	}

	public static TubePacket readFromNBT(NBTTagCompound tag)
	{
		TubePacket p = new TubePacket();
		p.origin = new Coordinate(tag.func_74762_e("ox"), tag.func_74762_e("oy"), tag.func_74762_e("oz"));
		p.target = new Coordinate(tag.func_74762_e("tx"), tag.func_74762_e("ty"), tag.func_74762_e("tz"));
		p.route = new LinkedList<MutablePair<ForgeDirection, Integer>>();
		// 10 is the NBT compound tag type, which matches the elements writeToNBT adds to the route
		// list.
		NBTTagList list = tag.func_150295_c("route", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound element = list.func_150305_b(i);
			// Steps are appended in stored order, so the route comes back in the same order it was
			// written.
			p.route.addLast(new MutablePair<ForgeDirection, Integer>(ForgeDirection.getOrientation(element.func_74771_c("dir")), element.func_74762_e("count")));
		}
		p.stack = ItemStack.func_77949_a(tag.func_74775_l("stack"));
		p.coming = ForgeDirection.getOrientation(tag.func_74771_c("coming"));
		p.ani = tag.func_74762_e("ani");
		return p;
	}
}
