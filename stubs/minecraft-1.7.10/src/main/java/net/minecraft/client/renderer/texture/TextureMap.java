// Stand-in for Minecraft 1.7.10: the block (type 0) or item (type 1) icon register; a mod's icon must have its PNG on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.FluidRegistry;

public class TextureMap implements IIconRegister {
	/** The block and item atlases, as bound for drawing icons. */
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png"), field_110576_c = new ResourceLocation("textures/atlas/items.png");
	private final int type;
	private final String basePath;
	private final Map<String, TextureAtlasSprite> icons = new LinkedHashMap<String, TextureAtlasSprite>();

	public TextureMap(int type, String basePath) {
		this.type = type;
		this.basePath = basePath;
	}

	/** 0 for the block icons, 1 for the item icons. */
	public int func_130086_a() { return type; }

	/**
	 * Registers "domain:name" (domain minecraft when left out) as assets/domain/basePath/name.png, domain lower-cased.
	 * The game's own icons (domain minecraft) come with the game and are not looked for.
	 */
	@Override
	public IIcon func_94245_a(String name) {
		int i = name.indexOf(':');
		String domain = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase(), file = name.substring(i + 1);
		if (!domain.equals("minecraft")) TextureManager.require("assets/" + domain + "/" + basePath + "/" + file + ".png");
		TextureAtlasSprite s = icons.get(domain + ":" + file);
		if (s == null) icons.put(domain + ":" + file, s = new TextureAtlasSprite(domain + ":" + file));
		return s;
	}

	/** The icons of these blocks or items are registered anew, after TextureStitchEvent.Pre. */
	public void stitch(Iterable<?> blocksOrItems) {
		icons.clear();
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
		for (Object o : blocksOrItems) {
			if (type == 0 && o instanceof Block) ((Block) o).func_149651_a(this);
			if (type == 1 && o instanceof Item) ((Item) o).func_94581_a(this);
		}
		if (type == 0) {
			FluidRegistry.WATER.setIcons(func_94245_a("water_still"));
			FluidRegistry.LAVA.setIcons(func_94245_a("lava_still"));
		}
	}
}
