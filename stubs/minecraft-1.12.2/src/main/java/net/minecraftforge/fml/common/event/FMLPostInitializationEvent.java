// Stand-in for FML 1.12.2: the lifecycle event a mod's @Mod.EventHandler method takes.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
