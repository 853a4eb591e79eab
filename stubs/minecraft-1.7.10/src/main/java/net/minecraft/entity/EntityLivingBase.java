// Stand-in for Minecraft 1.7.10: a living entity with health and potion effects.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();
	private float health = func_110138_aP();
	/** Ticks left during which a hit only counts by what it exceeds the last one. */
	public int field_70172_ad;
	protected float field_110153_bc;

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public float func_110138_aP()
	{
		return 20.0F;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	/** After a hit the entity is spared for 10 ticks from any hit not stronger than that one. Dies at 0 health. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (field_70128_L || health <= 0)
		{
			return false;
		}
		if (field_70172_ad > 10)
		{
			if (amount <= field_110153_bc)
			{
				return false;
			}
			func_70606_j(health - (amount - field_110153_bc));
		}
		else
		{
			field_70172_ad = 20;
			func_70606_j(health - amount);
		}
		field_110153_bc = amount;
		if (health <= 0)
		{
			func_70106_y();
		}
		return true;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_70172_ad > 0)
		{
			field_70172_ad--;
		}
		for (PotionEffect effect : new ArrayList<PotionEffect>(effects.values()))
		{
			if (!effect.func_76455_a(this))
			{
				effects.remove(effect.func_76456_a());
			}
		}
	}

	/** A stronger effect replaces a weaker one; of equal strength the longer one stays. */
	public void func_70690_d(PotionEffect effect)
	{
		PotionEffect old = effects.get(effect.func_76456_a());
		if (old == null || effect.func_76458_c() > old.func_76458_c() || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()))
		{
			effects.put(effect.func_76456_a(), effect);
		}
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return effects.get(potion.field_76415_H);
	}

	public Collection<PotionEffect> func_70651_bq()
	{
		return effects.values();
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	/** The block looked at within distance. */
	public MovingObjectPosition func_70614_a(double distance, float partial)
	{
		Vec3 eye = Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
		Vec3 look = func_70040_Z();
		return field_70170_p.func_72933_a(eye, eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance));
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74776_a("HealF", health);
		NBTTagList list = new NBTTagList();
		for (PotionEffect effect : effects.values())
		{
			NBTTagCompound e = new NBTTagCompound();
			e.func_74774_a("Id", (byte) effect.func_76456_a());
			e.func_74774_a("Amplifier", (byte) effect.func_76458_c());
			e.func_74768_a("Duration", effect.func_76459_b());
			list.func_74742_a(e);
		}
		if (!effects.isEmpty())
		{
			tag.func_74782_a("ActiveEffects", list);
		}
	}
}
