/*
 * A client-only screen for the crate container that draws one background texture from the c9light
 * resource domain behind the slots.
 */
package velviria.light.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class GuiCrate extends GuiContainer
{
	private static final ResourceLocation background = new ResourceLocation("c9light", "textures/gui/crate.png");

	public GuiCrate(Container container)
	{
		super(container);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		field_146297_k.func_110434_K().func_110577_a(background);
		// Copies the texture's top-left region, as large as the GUI, to the GUI's on-screen
		// corner.
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
