// Stand-in for FML 1.12.2: the id of the mod being loaded, which registry names without a domain get.
package net.minecraftforge.fml.common;

public class Loader
{
    public static String activeModId = "minecraft";
}
