// Stand-in for Minecraft 1.7.10: a network connection (none here; packets are handed over in-process).
package net.minecraft.network;

public class NetworkManager
{
}
