/*
 * Proxy whose renderer registration does nothing, and which sends each message as chat text
 * prefixed with "Server: " to every EntityPlayerMP entry in field_72404_b.
 */
package velviria.light;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class ProxyCommon
{
    public void registerRenderers() {}
    
    public void printMessageToPlayer(String msg)
    {
        for(Object entry : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
        {
            EntityPlayerMP p=(EntityPlayerMP)entry;
            p.func_145747_a(new ChatComponentText("Server: "+msg));
        }
    }
}
