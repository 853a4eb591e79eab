// Stand-in for Minecraft 1.7.10: kinds of potion effects by id.
package net.minecraft.potion;

public class Potion
{
	/**
	 * This stub fills only ids 15 and 16; Minecraft fills many more.
	 */
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76440_q = new Potion(15, "potion.blindness");
	public static final Potion field_76439_r = new Potion(16, "potion.nightVision");
	public final int field_76415_H;
	private final String name;

	protected Potion(int id, String name)
	{
		field_76415_H = id;
		this.name = name;
		field_76425_a[id] = this;
	}

	public String func_76393_a()
	{
		return name;
	}
}
