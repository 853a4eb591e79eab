// Stand-in for Minecraft 1.12.2: how a block's face looks to its neighbours.
package net.minecraft.block.state;

public enum BlockFaceShape
{
    SOLID, UNDEFINED
}
