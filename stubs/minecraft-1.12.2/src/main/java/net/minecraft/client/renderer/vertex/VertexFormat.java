// Stand-in for Minecraft 1.12.2: the layout of a vertex (only its name here).
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
    private final String name;

    public VertexFormat(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
