// Stand-in for Minecraft 1.12.2: a tile entity the world updates every tick.
package net.minecraft.util;

public interface ITickable
{
    void func_73660_a();
}
