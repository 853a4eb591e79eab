// Stand-in for Minecraft 1.12.2: the world renderer's light map switches (no-ops).
package net.minecraft.client.renderer;

public class EntityRenderer
{
    public void func_175072_h()
    {
    }

    public void func_180436_i()
    {
    }
}
