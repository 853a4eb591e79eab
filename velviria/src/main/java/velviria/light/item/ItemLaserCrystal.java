/*
 * A crystal item with four damage variants, each with its own unlocalized name and icon.
 */
package velviria.light.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Four variants by damage: 0 is channel 0, then red, green and blue.
 */
public class ItemLaserCrystal extends Item {

	IIcon[] icons = new IIcon[4];

	public ItemLaserCrystal() {
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The damage is appended to the base name, so damage 2 gives the base name followed by
		// ".2".
		return func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		for(int i = 0; i < icons.length; i++) {
			// Registers icons laserCrystal_0 to laserCrystal_3, one per variant.
			icons[i] = iconRegister.func_94245_a("C9Light:laserCrystal_" + i);
		}
	}

	@Override
	public IIcon func_77617_a(int damage) {
		// Masking with 3 keeps the low two bits, so damage 5 shows icon 1 and no damage can index
		// past the array.
		return icons[damage & 3];
	}

}
