package velviria.light.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * A helmet that gives night vision while worn.
 */
public class ItemNightGoggles extends ItemArmor {

	public ItemNightGoggles(ItemArmor.ArmorMaterial material) {
		super(material, 0, 0);
		func_111206_d("c9light:nightGoggles");
	}

	@Override
	public void onArmorTick(World w, EntityPlayer player, ItemStack stack) {
		// Night vision blinks in its last 10 seconds, so it is kept above that.
		player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 220));
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return "c9light:textures/models/armor/nightGoggles.png";
	}

}
