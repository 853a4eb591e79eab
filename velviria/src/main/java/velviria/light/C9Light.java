/*
 * Registers a Forge mod that builds its blocks, items, tile entities, crafting recipes, event
 * handlers and laser transparency values. Forge calls preInit, then load, then postInit. preInit
 * creates and registers every block and item into public static fields, and load then builds
 * recipes from those fields, so the recipe code depends on preInit having run first. Client
 * texture stitching fills one icon field through an event subscription that preInit sets up. Other
 * classes reach the created objects through the static fields, which stay null until preInit
 * assigns them.
 */
package velviria.light;

import velviria.Shared;
import velviria.light.api.RegistryLaserTransparency;
import velviria.light.block.BlockAccelerator;
import velviria.light.block.BlockBucketHolder;
import velviria.light.block.BlockCrate;
import velviria.light.block.BlockEnergyDistributor;
import velviria.light.block.BlockFlowRestraint;
import velviria.light.block.BlockFountain;
import velviria.light.block.BlockItemFilter;
import velviria.light.block.BlockLaserAmplifier2;
import velviria.light.block.BlockLaserEmitter2;
import velviria.light.block.BlockLaserMirror2;
import velviria.light.block.BlockLaserPrism2;
import velviria.light.block.BlockLaserSensor2;
import velviria.light.block.BlockLaserSplitter2;
import velviria.light.block.BlockMiner;
import velviria.light.block.BlockProxy;
import velviria.light.block.BlockProxyConduit;
import velviria.light.block.BlockScreen;
import velviria.light.block.BlockScreenEnder;
import velviria.light.block.BlockScreenReinforced;
import velviria.light.block.BlockScreenSmart;
import velviria.light.block.BlockSolarPanel;
import velviria.light.block.BlockThermopile;
import velviria.light.block.BlockVoid;
import velviria.light.block.BlockVoidStorage;
import velviria.light.gui.GuiHandlerCrate;
import velviria.light.item.ItemBlockCrate;
import velviria.light.item.ItemBlockLaserAmplifier2;
import velviria.light.item.ItemBlockLaserEmitter2;
import velviria.light.item.ItemBlockLaserPrism2;
import velviria.light.item.ItemBlockMiner;
import velviria.light.item.ItemBlockProxyConduit;
import velviria.light.item.ItemBlockScreenSmart;
import velviria.light.item.ItemDebug;
import velviria.light.item.ItemLaserCrystal;
import velviria.light.item.ItemNightGoggles;
import velviria.light.tileentity.TileEntityAccelerator;
import velviria.light.tileentity.TileEntityBucketHolder;
import velviria.light.tileentity.TileEntityCrate;
import velviria.light.tileentity.TileEntityEnergyDistributor;
import velviria.light.tileentity.TileEntityExpulsion;
import velviria.light.tileentity.TileEntityItemFilter;
import velviria.light.tileentity.TileEntityItemTube;
import velviria.light.tileentity.TileEntityLaserAmplifier2;
import velviria.light.tileentity.TileEntityLaserEmitter2;
import velviria.light.tileentity.TileEntityLaserMirror2;
import velviria.light.tileentity.TileEntityLaserPrism2;
import velviria.light.tileentity.TileEntityLaserSensor2;
import velviria.light.tileentity.TileEntityLaserSplitter2;
import velviria.light.tileentity.TileEntityMiner;
import velviria.light.tileentity.TileEntityProxy;
import velviria.light.tileentity.TileEntitySolarPanel;
import velviria.light.tileentity.TileEntitySuction;
import velviria.light.tileentity.TileEntityThermopile;
import velviria.light.tileentity.TileEntityVoidStorage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * The modid here must equal the string in the Mod.Instance annotation below, or Forge will not
 * inject the instance field.
 */
@Mod(modid = "C9Light", name = "C9Light", version = "0.0.5")
public class C9Light
{
	// This is the instance of your mod as created by Forge. It will never be null.
	@Mod.Instance("C9Light")
	public static C9Light instance;

	// Says where the client and server 'proxy' code is loaded.
	@SidedProxy(clientSide = "velviria.light.client.ProxyClient", serverSide = "velviria.light.ProxyCommon")
	public static ProxyCommon proxy;

	/**
	 * Every block field is null until preInit assigns it. Recipe building in load and the creative
	 * tab icon both read these fields, so they depend on preInit having finished.
	 */
	public static Block fountain, itemFilter, screen, screenR, screenE, screenS, crate, miner, solarPanel, flowRestraint, voidBasic, voidStorage, bucketHolder, energyDistributor, proxyBlock,
			proxyConduit, accelerator, thermopile, laserEmitter2, laserSensor2, laserMirror2, laserPrism2, laserSplitter2, laserAmplifier2;
	/**
	 * The goggles field holds the variant built from the zero-protection material. The I, G and D
	 * fields hold the variants built from the iron, gold and diamond armor materials.
	 */
	public static Item goggles, gogglesI, gogglesG, gogglesD, laserCrystal, debugger;
	/**
	 * Built once when the class loads, not in preInit, so it can be used before any block exists.
	 * Every caller gets this one shared instance.
	 */
	public static DamageSource damageSourceLaser = new DamageSource("laser").func_76348_h();
	/**
	 * Assigned in preInit before voidBasic is built, because that block's constructor takes this
	 * material.
	 */
	public static Material voidMaterial;
	/**
	 * Only the client texture stitch handler assigns this, so it stays null on a dedicated server.
	 */
	public static IIcon textureBucketMinecraft;
	/**
	 * Null until preInit; the plain goggles are built from it, so it must be created before them.
	 */
	public static ItemArmor.ArmorMaterial armorMaterialArmorless = null;

	/**
	 * The icon method below runs only when the tab is drawn on the client. By then preInit has
	 * assigned laserEmitter2, so the tab shows that block's item.
	 */
	public static CreativeTabs tabCustom = new CreativeTabs("tabC9Light") {
		@SideOnly(Side.CLIENT)
		@Override
		public Item func_78016_d() {
			// If laserEmitter2 were still null here, the lookup would have no block to resolve.
			return Item.func_150898_a(laserEmitter2);
		}
	};

	/**
	 * Order in this method matters: materials come before the blocks and items that take them,
	 * objects are created before they are registered, and the event bus registration comes last.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Loading and then saving writes the file back, so it exists at the suggested path even
		// when it was absent. No values are read from it here.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		config.save();

		// Forge adds an armor material named ARMORLESS with durability 0, all four reduction
		// amounts 0 and enchantability 9, so goggles made from it give no protection.
		armorMaterialArmorless = EnumHelper.addArmorMaterial("ARMORLESS", 0, new int[]{ 0, 0, 0, 0 }, 9);
		voidMaterial = new MaterialVoid(false);

		// Each block is built, given a float and its name through chained calls, and placed in
		// tabCustom. The name string matches the registry name used for that block further down.
		fountain = new BlockFountain(Material.field_151573_f).func_149711_c(0.4F).func_149663_c("fountain").func_149647_a(tabCustom);
		itemFilter = new BlockItemFilter().func_149711_c(0.6F).func_149663_c("itemFilter").func_149647_a(tabCustom);
		screen = new BlockScreen().func_149711_c(0.2F).func_149663_c("screen").func_149647_a(tabCustom);
		screenR = new BlockScreenReinforced().func_149711_c(0.2F).func_149663_c("screenReinforced").func_149647_a(tabCustom);
		screenE = new BlockScreenEnder().func_149711_c(0.2F).func_149663_c("screenEnder").func_149647_a(tabCustom);
		screenS = new BlockScreenSmart().func_149711_c(0.2F).func_149663_c("screenSmart").func_149647_a(tabCustom);
		crate = new BlockCrate().func_149711_c(0.2F).func_149663_c("crate").func_149647_a(tabCustom);
		miner = new BlockMiner().func_149711_c(0.5F).func_149663_c("miner").func_149647_a(tabCustom);
		solarPanel = new BlockSolarPanel().func_149711_c(0.3F).func_149663_c("solarPanel").func_149647_a(tabCustom);
		flowRestraint = new BlockFlowRestraint().func_149711_c(0.3F).func_149663_c("flowRestraint").func_149647_a(tabCustom);
		voidBasic = new BlockVoid(voidMaterial).func_149711_c(0.6F).func_149663_c("void").func_149647_a(tabCustom);
		voidStorage = new BlockVoidStorage().func_149711_c(0.6F).func_149663_c("voidStorage").func_149647_a(tabCustom);
		bucketHolder = new BlockBucketHolder().func_149711_c(0.4F).func_149663_c("bucketHolder").func_149647_a(tabCustom);
		energyDistributor = new BlockEnergyDistributor().func_149711_c(0.4F).func_149663_c("energyDistributor").func_149647_a(tabCustom);
		proxyBlock = new BlockProxy().func_149711_c(0.4F).func_149663_c("proxyBlock").func_149647_a(tabCustom);
		proxyConduit = new BlockProxyConduit().func_149711_c(0.4F).func_149663_c("proxyConduit").func_149647_a(tabCustom);
		accelerator = new BlockAccelerator().func_149711_c(0.4F).func_149663_c("accelerator").func_149647_a(tabCustom);
		thermopile = new BlockThermopile().func_149711_c(0.4F).func_149663_c("thermopile").func_149647_a(tabCustom);
		// The six laser blocks share the same material and a higher float value, 2.0, than the
		// other blocks, whose values range from 0.2 to 0.6.
		laserEmitter2 = new BlockLaserEmitter2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserEmitter2").func_149647_a(tabCustom);
		laserSensor2 = new BlockLaserSensor2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserSensor2").func_149647_a(tabCustom);
		laserMirror2 = new BlockLaserMirror2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserMirror2").func_149647_a(tabCustom);
		laserPrism2 = new BlockLaserPrism2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserPrism2").func_149647_a(tabCustom);
		laserSplitter2 = new BlockLaserSplitter2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserSplitter2").func_149647_a(tabCustom);
		laserAmplifier2 = new BlockLaserAmplifier2(Material.field_151573_f).func_149711_c(2.0F).func_149663_c("laserAmplifier2").func_149647_a(tabCustom);

		// Only laserCrystal and debugger are placed in tabCustom by these chains.
		goggles = new ItemNightGoggles(armorMaterialArmorless).func_77655_b("nightGoggles");
		gogglesI = new ItemNightGoggles(ItemArmor.ArmorMaterial.IRON).func_77655_b("nightGogglesIron");
		gogglesG = new ItemNightGoggles(ItemArmor.ArmorMaterial.GOLD).func_77655_b("nightGogglesGold");
		gogglesD = new ItemNightGoggles(ItemArmor.ArmorMaterial.DIAMOND).func_77655_b("nightGogglesDiamond");
		laserCrystal = new ItemLaserCrystal().func_77655_b("laserCrystal").func_77637_a(tabCustom);
		debugger = new ItemDebug().func_77655_b("debugger").func_77637_a(tabCustom);

		// By the time this runs, every block and item field above has been assigned.
		proxy.registerRenderers();

		// These string ids are stored with saved tile entities, so renaming one makes existing
		// saved tile entities of that type unreadable under the new id.
		GameRegistry.registerTileEntity(TileEntityItemTube.class, "C9Light.TileEntityItemTube");
		GameRegistry.registerTileEntity(TileEntityItemFilter.class, "C9Light.TileEntityItemFilter");
		GameRegistry.registerTileEntity(TileEntityExpulsion.class, "C9Light.TileEntityExpulsion");
		GameRegistry.registerTileEntity(TileEntitySuction.class, "C9Light.TileEntitySuction");
		GameRegistry.registerTileEntity(TileEntityCrate.class, "C9Light.TileEntityCrate");
		GameRegistry.registerTileEntity(TileEntityMiner.class, "C9Light.TileEntityMiner");
		GameRegistry.registerTileEntity(TileEntitySolarPanel.class, "C9Light.TileEntitySolarPanel");
		GameRegistry.registerTileEntity(TileEntityVoidStorage.class, "C9Light.TileEntityVoidStorage");
		GameRegistry.registerTileEntity(TileEntityBucketHolder.class, "C9Light.TileEntityBucketHolder");
		GameRegistry.registerTileEntity(TileEntityEnergyDistributor.class, "C9Light.TileEntityEnergyDistributor");
		GameRegistry.registerTileEntity(TileEntityProxy.class, "C9Light.TileEntityProxy");
		GameRegistry.registerTileEntity(TileEntityAccelerator.class, "C9Light.TileEntityAccelerator");
		GameRegistry.registerTileEntity(TileEntityThermopile.class, "C9Light.TileEntityThermopile");
		GameRegistry.registerTileEntity(TileEntityLaserEmitter2.class, "C9Light.TileEntityLaserEmitter2");
		GameRegistry.registerTileEntity(TileEntityLaserSensor2.class, "C9Light.TileEntityLaserSensor2");
		GameRegistry.registerTileEntity(TileEntityLaserMirror2.class, "C9Light.TileEntityLaserMirror2");
		GameRegistry.registerTileEntity(TileEntityLaserPrism2.class, "C9Light.TileEntityLaserPrism2");
		GameRegistry.registerTileEntity(TileEntityLaserSplitter2.class, "C9Light.TileEntityLaserSplitter2");
		GameRegistry.registerTileEntity(TileEntityLaserAmplifier2.class, "C9Light.TileEntityLaserAmplifier2");

		// Registry names are kept in saved worlds, so changing one orphans blocks already placed.
		// Blocks registered with an ItemBlock class get that custom item form instead of the
		// default one.
		GameRegistry.registerBlock(fountain, "fountain");
		GameRegistry.registerBlock(itemFilter, "itemFilter");
		GameRegistry.registerBlock(screen, "screen");
		GameRegistry.registerBlock(screenR, "screenReinforced");
		GameRegistry.registerBlock(screenE, "screenEnder");
		// screenSmart uses its own item class, and load builds recipes that output metadata 0 and
		// 8 of it.
		GameRegistry.registerBlock(screenS, ItemBlockScreenSmart.class, "screenSmart");
		GameRegistry.registerBlock(crate, ItemBlockCrate.class, "crate");
		GameRegistry.registerBlock(miner, ItemBlockMiner.class, "miner");
		GameRegistry.registerBlock(solarPanel, "solarPanel");
		GameRegistry.registerBlock(flowRestraint, "flowRestraint");
		GameRegistry.registerBlock(voidBasic, "void");
		GameRegistry.registerBlock(voidStorage, "voidStorage");
		GameRegistry.registerBlock(bucketHolder, "bucketHolder");
		GameRegistry.registerBlock(energyDistributor, "energyDistributor");
		GameRegistry.registerBlock(proxyBlock, "proxyBlock");
		GameRegistry.registerBlock(proxyConduit, ItemBlockProxyConduit.class, "proxyConduit");
		GameRegistry.registerBlock(accelerator, "accelerator");
		GameRegistry.registerBlock(thermopile, "thermopile");
		GameRegistry.registerBlock(laserEmitter2, ItemBlockLaserEmitter2.class, "laserEmitter2");
		GameRegistry.registerBlock(laserSensor2, "laserSensor2");
		GameRegistry.registerBlock(laserMirror2, "laserMirror2");
		GameRegistry.registerBlock(laserPrism2, ItemBlockLaserPrism2.class, "laserPrism2");
		GameRegistry.registerBlock(laserSplitter2, "laserSplitter2");
		GameRegistry.registerBlock(laserAmplifier2, ItemBlockLaserAmplifier2.class, "laserAmplifier2");

		// Items are registered after blocks, with names matching their names above.
		GameRegistry.registerItem(goggles, "nightGoggles");
		GameRegistry.registerItem(gogglesI, "nightGogglesIron");
		GameRegistry.registerItem(gogglesG, "nightGogglesGold");
		GameRegistry.registerItem(gogglesD, "nightGogglesDiamond");
		GameRegistry.registerItem(laserCrystal, "laserCrystal");
		GameRegistry.registerItem(debugger, "debugger");

		// Laser transparency values for existing game blocks are filled in during preInit, before
		// any recipes are built in load.
		initMinecraftBlocksTransparency();
		// The crate GUI handler is tied to this mod instance, which is why it is registered with
		// this.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandlerCrate());
		// This registration lets loadTextures receive texture stitch events. On a dedicated server
		// that method is client-only, so no event reaches it.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs after preInit, so every block and item field used in the recipes below is already set.
	 */
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		ItemStack ingotIron = new ItemStack(Items.field_151042_j);
		ItemStack bucketWater = new ItemStack(Items.field_151131_as);
		ItemStack redstone = new ItemStack(Items.field_151137_ax);
		ItemStack piston = new ItemStack(Blocks.field_150331_J);

		// In the 3x3 pattern each letter maps to the stack that follows it in the array, and a
		// space is an empty slot.
		GameRegistry.addRecipe(new ItemStack(fountain), new Object[]{ "iwi", "pwp", "iri", 'w', bucketWater, 'r', redstone, 'i', ingotIron, 'p', piston });

		@SuppressWarnings("unused")
		ItemStack cell = new ItemStack(Items.field_151045_i);

		// Metadata 0 of the crystal needs a metadata 1 crystal surrounded by four items of the
		// dyeBlack ore name, so it cannot be made directly from a diamond.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(laserCrystal, 1, 0), new Object[]{ " # ", "#c#", " # ", 'c', new ItemStack(laserCrystal, 1, 1), '#', "dyeBlack" }));
		// Crystal metadata 1, 2 and 3 share one pattern and differ only in the dye ore name:
		// dyeRed, dyeGreen or dyeBlue.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(laserCrystal, 1, 1), new Object[]{ "r#r", "#d#", "r#r", 'r', "dustRedstone", 'd', "gemDiamond", '#', "dyeRed" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(laserCrystal, 1, 2), new Object[]{ "r#r", "#d#", "r#r", 'r', "dustRedstone", 'd', "gemDiamond", '#', "dyeGreen" }));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(laserCrystal, 1, 3), new Object[]{ "r#r", "#d#", "r#r", 'r', "dustRedstone", 'd', "gemDiamond", '#', "dyeBlue" }));

		ItemStack ingotGold = new ItemStack(Items.field_151043_k);
		ItemStack whitePane = new ItemStack(Blocks.field_150410_aZ);

		// i covers crystal metadata 0 to 3, so the emitter and amplifier outputs carry the same
		// metadata as the crystal used.
		for (int i = 0; i < 4; ++i)
		{
			ItemStack crystal = new ItemStack(laserCrystal, 1, i);

			// Four emitter patterns are registered for each crystal. The two with c in the middle
			// row are mirror images of each other, and in the other two the redstone sits in the
			// bottom row or the top row.
			GameRegistry.addRecipe(new ItemStack(laserEmitter2, 1, i), new Object[]{ "igi", "rcc", "igi", 'i', ingotIron, 'g', ingotGold, 'c', crystal, 'r', redstone });
			GameRegistry.addRecipe(new ItemStack(laserEmitter2, 1, i), new Object[]{ "igi", "ccr", "igi", 'i', ingotIron, 'g', ingotGold, 'c', crystal, 'r', redstone });
			GameRegistry.addRecipe(new ItemStack(laserEmitter2, 1, i), new Object[]{ "ici", "gcg", "iri", 'i', ingotIron, 'g', ingotGold, 'c', crystal, 'r', redstone });
			GameRegistry.addRecipe(new ItemStack(laserEmitter2, 1, i), new Object[]{ "iri", "gcg", "ici", 'i', ingotIron, 'g', ingotGold, 'c', crystal, 'r', redstone });

			// For example, with i = 2 a metadata 2 crystal ringed by four iron ingots gives a
			// metadata 2 amplifier.
			GameRegistry.addRecipe(new ItemStack(laserAmplifier2, 1, i), new Object[]{ " i ", "ici", " i ", 'i', ingotIron, 'c', crystal });
		}

		GameRegistry.addRecipe(new ItemStack(laserSensor2), new Object[]{ "ipi", "prp", "ipi", 'i', ingotIron, 'p', whitePane, 'r', redstone });

		// The four mirror patterns are the diagonal shape turned to each corner, so any of the
		// four arrangements crafts a mirror.
		GameRegistry.addRecipe(new ItemStack(laserMirror2), new Object[]{ "pii", " pi", "  p", 'i', ingotIron, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserMirror2), new Object[]{ "iip", "ip ", "p  ", 'i', ingotIron, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserMirror2), new Object[]{ "p  ", "ip ", "iip", 'i', ingotIron, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserMirror2), new Object[]{ "  p", " pi", "pii", 'i', ingotIron, 'p', whitePane });

		ItemStack glass = new ItemStack(Blocks.field_150359_w);

		// Only metadata 1 prisms are crafted from glass. The other two variants come from
		// converting a metadata 1 prism below.
		GameRegistry.addRecipe(new ItemStack(laserPrism2, 1, 1), new Object[]{ "pgg", " pg", "  p", 'g', glass, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserPrism2, 1, 1), new Object[]{ "ggp", "gp ", "p  ", 'g', glass, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserPrism2, 1, 1), new Object[]{ "p  ", "gp ", "ggp", 'g', glass, 'p', whitePane });
		GameRegistry.addRecipe(new ItemStack(laserPrism2, 1, 1), new Object[]{ "  p", " pg", "pgg", 'g', glass, 'p', whitePane });

		// These recipes are shapeless, so the prism and the dye can sit in any slots. For example,
		// a metadata 1 prism with dyeYellow gives metadata 0, and with dyeBlack gives metadata 2.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(laserPrism2, 1, 0), new ItemStack(laserPrism2, 1, 1), "dyeYellow"));
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(laserPrism2, 1, 2), new ItemStack(laserPrism2, 1, 1), "dyeBlack"));

		// This center item is a fixed stack unless an ore name below replaces it.
		Object centerItem = new ItemStack(Items.field_151016_H);

		// Aluminum is checked before silver, so with both ore names present the recipe asks for
		// ingotAluminum. With neither present, the fixed stack stays in the recipe.
		if (!OreDictionary.getOres("ingotAluminum").isEmpty())
		{
			centerItem = "ingotAluminum";
		}
		else if (!OreDictionary.getOres("ingotSilver").isEmpty())
		{
			centerItem = "ingotSilver";
		}

		// ShapedOreRecipe accepts either an ItemStack or an ore name string for the same key,
		// which is why centerItem is declared as Object.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(laserSplitter2), new Object[]{ "ipi", "pgp", "ipi", 'i', ingotIron, 'g', centerItem, 'p', whitePane }));

		ItemStack cobblestone = new ItemStack(Blocks.field_150347_e);
		ItemStack stick = new ItemStack(Items.field_151055_y);
		ItemStack glowstoneDust = new ItemStack(Items.field_151114_aO);
		ItemStack ironBars = new ItemStack(Blocks.field_150411_aY);

		// The eight iron bars give two screens; the reinforced, ender and smart screens are then
		// made from these.
		GameRegistry.addRecipe(new ItemStack(screen, 2), new Object[]{ "bbb", "b b", "bbb", 'b', ironBars });
		GameRegistry.addRecipe(new ItemStack(screenR, 1), new Object[]{ " | ", "|s|", " | ", 's', new ItemStack(screen, 1), '|', stick });

		ItemStack enderPearl = new ItemStack(Items.field_151079_bi);

		GameRegistry.addShapelessRecipe(new ItemStack(screenE, 1), new Object[]{ new ItemStack(screenR, 1), enderPearl });
		GameRegistry.addShapelessRecipe(new ItemStack(screenS, 1), new Object[]{ new ItemStack(screen, 1), redstone });

		ItemStack redstoneTorch = new ItemStack(Blocks.field_150429_aA);

		// These two recipes turn a smart screen of metadata 0 and metadata 8 into each other with
		// a redstone torch. Each conversion uses up a torch.
		GameRegistry.addShapelessRecipe(new ItemStack(screenS, 1, 8), new Object[]{ new ItemStack(screenS, 1), redstoneTorch });
		GameRegistry.addShapelessRecipe(new ItemStack(screenS, 1), new Object[]{ new ItemStack(screenS, 1, 8), redstoneTorch });

		ItemStack inkSack = new ItemStack(Items.field_151100_aR, 1, 0);

		// inkSack is metadata 0 of its item, while lapisLazuli and bonemeal below are metadata 4
		// and 15 of the same item.
		GameRegistry.addRecipe(new ItemStack(voidBasic), new Object[]{ "iii", "i i", "iii", 'i', inkSack });

		GameRegistry.addRecipe(new ItemStack(voidStorage), new Object[]{ " | ", "|v|", " | ", 'v', new ItemStack(voidBasic, 1), '|', stick });

		ItemStack lapisLazuli = new ItemStack(Items.field_151100_aR, 1, 4);

		// This pattern has only two rows, so it can be placed in either the top two or the bottom
		// two rows of the crafting grid.
		GameRegistry.addRecipe(new ItemStack(bucketHolder), new Object[]{ "| |", "iLi", '|', stick, 'i', ingotIron, 'L', lapisLazuli });

		// The crate comes out with metadata 21 rather than 0.
		GameRegistry.addRecipe(new ItemStack(crate, 1, 21), new Object[]{ "|i|", "ici", "|i|", '|', stick, 'i', ironBars, 'c', new ItemStack(Blocks.field_150486_ae) });
		// The miner recipe uses its own recipe class instead of a pattern array.
		GameRegistry.addRecipe(new RecipeMiner());
		// The sorter is given a SHAPED category for this custom class, with an empty dependency
		// string.
		RecipeSorter.register("c9light:miner", RecipeMiner.class, RecipeSorter.Category.SHAPED, "");

		// goldObj is the ore name ingotGold unless ingotElectrum exists. It is also reused in the
		// proxy conduit recipes further down, so the electrum choice changes those too.
		Object goldObj = "ingotGold";

		if (!OreDictionary.getOres("ingotElectrum").isEmpty())
		{
			goldObj = "ingotElectrum";
		}

		// The center key R is a fixed block stack, not an ore name.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(energyDistributor), new Object[]{ "mrm", "rRr", "mrm", 'm', goldObj, 'r', redstone, 'R', new ItemStack(
				Blocks.field_150451_bX) }));

		// The thermopile metal is copper if present, otherwise silver, otherwise gold. With only
		// silver and gold registered, the recipe asks for ingotSilver.
		Object copperObj = "ingotGold";

		if (!OreDictionary.getOres("ingotCopper").isEmpty())
		{
			copperObj = "ingotCopper";
		}
		else if (!OreDictionary.getOres("ingotSilver").isEmpty())
		{
			copperObj = "ingotSilver";
		}

		// The iron in the center stays the fixed stack defined at the top of this method.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(thermopile), new Object[]{ "mrm", "rir", "mrm", 'm', copperObj, 'r', redstone, 'i', ingotIron }));

		ItemStack bonemeal = new ItemStack(Items.field_151100_aR, 1, 15);

		GameRegistry.addRecipe(new ItemStack(accelerator), new Object[]{ "ici", "ibi", "rgr", 'g', ingotGold, 'b', bonemeal, 'c', new ItemStack(Items.field_151113_aN), 'i', ingotIron, 'r',
				redstone });

		// The solar panel metal is silver when that ore name exists, otherwise gold.
		Object silverObj = "ingotGold";

		if (!OreDictionary.getOres("ingotSilver").isEmpty())
		{
			silverObj = "ingotSilver";
		}

		// gemQuartz is always passed as an ore name, with no fallback check.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(solarPanel), new Object[]{ "ggg", "qqq", "rmr", 'm', silverObj, 'r', redstone, 'q', "gemQuartz", 'g', glass }));

		GameRegistry.addRecipe(new ItemStack(proxyBlock), new Object[]{ "i i", " g ", "i i", 'i', ingotIron, 'g', glowstoneDust });
		// One glass and four iron give two base conduits with metadata 0.
		GameRegistry.addRecipe(new ItemStack(proxyConduit, 2, 0), new Object[]{ " i ", "igi", " i ", 'i', ingotIron, 'g', glass });
		// Conduit metadata works like three flags. Two cobblestone add 1, two lapis add 2, and
		// redstone with goldObj adds 4, each applied once and in any order. For example, 0 with
		// lapis gives 2, then cobblestone gives 3, then redstone and gold gives 7.
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 1), new Object[]{ new ItemStack(proxyConduit, 1, 0), cobblestone, cobblestone });
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 2), new Object[]{ new ItemStack(proxyConduit, 1, 0), lapisLazuli, lapisLazuli });
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 3), new Object[]{ new ItemStack(proxyConduit, 1, 2), cobblestone, cobblestone });
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 3), new Object[]{ new ItemStack(proxyConduit, 1, 1), lapisLazuli, lapisLazuli });
		// This and the other redstone-plus-metal steps use ShapelessOreRecipe, because goldObj can
		// be an ore name string.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(proxyConduit, 1, 4), new ItemStack(proxyConduit, 1, 0), redstone, goldObj));
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 5), new Object[]{ new ItemStack(proxyConduit, 1, 4), cobblestone, cobblestone });
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(proxyConduit, 1, 5), new ItemStack(proxyConduit, 1, 1), redstone, goldObj));
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 6), new Object[]{ new ItemStack(proxyConduit, 1, 4), lapisLazuli, lapisLazuli });
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(proxyConduit, 1, 6), new ItemStack(proxyConduit, 1, 2), redstone, goldObj));
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 7), new Object[]{ new ItemStack(proxyConduit, 1, 6), cobblestone, cobblestone });
		GameRegistry.addShapelessRecipe(new ItemStack(proxyConduit, 1, 7), new Object[]{ new ItemStack(proxyConduit, 1, 5), lapisLazuli, lapisLazuli });
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(proxyConduit, 1, 7), new ItemStack(proxyConduit, 1, 3), redstone, goldObj));

		// Two handlers on different buses: the pre-tick handler goes on FML's bus, and the bucket
		// handler goes on the Forge event bus.
		FMLCommonHandler.instance().bus().register(new HandlerPreTick());
		MinecraftForge.EVENT_BUS.register(new HandlerBucket());

		// The message is logged only when the shared counter call returns true.
		if (Shared.incCounter())
		{
			FMLLog.info("[C9Light] Found companion!");
		}
	}

	/**
	 * The Side annotation keeps this method out of the server build. The event registration in
	 * preInit is what routes stitch events here.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void loadTextures(TextureStitchEvent.Pre evt)
	{
		// Only register on the block texture atlas
		if (evt.map.func_130086_a() == 0)
		{
			// The returned icon is kept so code elsewhere can draw it; it is assigned only during
			// the pre-stitch pass of the block atlas.
			textureBucketMinecraft = evt.map.func_94245_a("c9light:bucketHolderMinecraft");
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	/**
	 * Fills laser transparency values for existing game blocks. It is called from preInit and is
	 * public and static, so other code could call it as well.
	 */
	public static void initMinecraftBlocksTransparency()
	{
		// The same block used as glass in the recipes gets the value 15 for every metadata.
		RegistryLaserTransparency.addBlockAllMetadata(Blocks.field_150359_w, 15);

		// Both blocks in this array get the identical per-metadata table below, because the same
		// calls run once for each.
		for (Block b : new Block[]{ Blocks.field_150399_cn, Blocks.field_150397_co })
		{
			// Each call links one metadata value of block b with one number. Metadata 0 to 7 get
			// 15, 7, 11, 9, 7, 5, 3 and 1.
			RegistryLaserTransparency.addBlockSingleMetadata(b, 0, 15);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 1, 7);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 2, 11);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 3, 9);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 4, 7);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 5, 5);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 6, 3);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 7, 1);

			// Metadata 8 to 15 get 15, 13, 11, 9, 1, 5, 3 and 1, so every one of the sixteen
			// metadata values has an entry.
			RegistryLaserTransparency.addBlockSingleMetadata(b, 8, 15);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 9, 13);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 10, 11);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 11, 9);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 12, 1);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 13, 5);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 14, 3);
			RegistryLaserTransparency.addBlockSingleMetadata(b, 15, 1);
		}
	}
}
