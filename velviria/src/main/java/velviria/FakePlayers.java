/*
 * Hands out one shared FakePlayer built from the fixed profile C9 and placed at the centre of a
 * given block; one overload empties and the other fills the same inventory slot before returning
 * it.
 */
package velviria;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

public class FakePlayers
{
    private static GameProfile C9=new GameProfile(UUID.fromString("da6f887d-200c-4974-9c01-b4d29b304a22"), "[C9]");
    private static FakePlayer faker=null;
    
    public static FakePlayer fakePlayer(WorldServer world, Coordinate where)
    {
        // One instance is shared across calls in the same world; another world gets a new one.
        if(faker==null||faker.field_70170_p!=world)faker=new FakePlayer(world, C9);
        // Empties the field_70462_a entry selected by field_70461_c, so an item set by an earlier
        // call to the holding overload does not carry over.
        faker.field_71071_by.field_70462_a[faker.field_71071_by.field_70461_c]=null;
        faker.func_70107_b(where.x+0.5, where.y+0.5, where.z+0.5);
        return faker;
    }
    public static FakePlayer fakePlayer(WorldServer world, Coordinate where, ItemStack holding)
    {
        if(faker==null||faker.field_70170_p!=world)faker=new FakePlayer(world, C9);
        faker.field_71071_by.field_70462_a[faker.field_71071_by.field_70461_c]=holding;
        faker.func_70107_b(where.x+0.5, where.y+0.5, where.z+0.5);
        return faker;
    }
}
