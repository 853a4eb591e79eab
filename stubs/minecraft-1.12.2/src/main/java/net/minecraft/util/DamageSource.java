// Stand-in for Minecraft 1.12.2: the kind of damage an entity takes.
package net.minecraft.util;

public class DamageSource
{
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public final String field_76373_n;

    public DamageSource(String type)
    {
        this.field_76373_n = type;
    }
}
