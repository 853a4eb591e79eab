package velviria.light;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class ProxyCommon
{
    /**
     * Does nothing here.
     */
    public void registerRenderers() {}
    
    public void printMessageToPlayer(String msg)
    {
        for(Object x : Minecraft.func_71410_x().field_71441_e.field_73010_i)
        {
            // Every entry is cast, so the list must hold only EntityPlayerMP objects.
            EntityPlayerMP p=(EntityPlayerMP)x;
            p.func_145747_a(new ChatComponentText("Server: "+msg));
        }
    }
}
