// Stand-in for Minecraft 1.12.2: a "domain:path" name; the domain defaults to minecraft.
package net.minecraft.util;

public class ResourceLocation
{
    private final String domain, path;

    /**
     * Unlike the game's class, domain and path are stored as given, without lowercasing.
     */
    public ResourceLocation(String domain, String path)
    {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String name)
    {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    public String func_110624_b()
    {
        return this.domain;
    }

    public String func_110623_a()
    {
        return this.path;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof ResourceLocation && o.toString().equals(this.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }

    @Override
    public String toString()
    {
        return this.domain + ":" + this.path;
    }
}
