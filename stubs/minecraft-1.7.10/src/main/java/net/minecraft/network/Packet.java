// Stand-in for Minecraft 1.7.10: a network packet (delivered in-process by the stand-in host).
package net.minecraft.network;

public abstract class Packet
{
}
