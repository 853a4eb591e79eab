// Stand-in for Minecraft 1.12.2: collects the vertices of one batch (position, texture, and the current colour) for the Tessellator to record.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/**
 * Keeps each ended vertex as text with GlStateManager's current colour, whereas Minecraft writes
 * only the given elements into a byte buffer.
 */
public class BufferBuilder
{
    final List<String> vertices = new ArrayList<>();
    int mode;
    private double x, y, z, u, v;

    public void func_181668_a(int mode, VertexFormat format)
    {
        this.mode = mode;
        this.vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v)
    {
        this.u = u;
        this.v = v;
        return this;
    }

    public void func_181675_d()
    {
        float[] c = GlStateManager.color;
        this.vertices.add(String.format("pos %s %s %s uv %s %s color %s %s %s %s", n(this.x), n(this.y), n(this.z), n(this.u), n(this.v), n(c[0]), n(c[1]), n(c[2]), n(c[3])));
        this.u = this.v = 0;
    }

    private static String n(double d)
    {
        String s = String.format("%.5f", d).replaceAll("0+$", "").replaceAll("\\.$", "");
        return s.equals("-0") ? "0" : s;
    }
}
