// Stand-in for Minecraft 1.12.2: item lighting switch (no-op).
package net.minecraft.client.renderer;

public class RenderHelper
{
    public static void func_74518_a()
    {
    }
}
