// Stand-in for Minecraft 1.12.2: draw() moves the buffer's batch into the record of what was drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    /** One "draw MODE N" line per batch, followed by its vertices; whoever reads it clears it. */
    public final List<String> drawn = new ArrayList<>();

    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c()
    {
        return this.buffer;
    }

    public void func_78381_a()
    {
        this.drawn.add("draw mode " + this.buffer.mode + ", " + this.buffer.vertices.size() + " vertices");
        this.drawn.addAll(this.buffer.vertices);
        this.buffer.vertices.clear();
    }
}
