// Stand-in for Minecraft 1.12.2: GL state calls are no-ops, except the colour, which the buffer records on vertices that give none.
package net.minecraft.client.renderer;

/**
 * All but the colour setter do nothing, and it only stores the colour for BufferBuilder;
 * Minecraft's versions change OpenGL state.
 */
public class GlStateManager
{
    static float[] color = { 1, 1, 1, 1 };

    public static void func_179131_c(float red, float green, float blue, float alpha)
    {
        color = new float[] { red, green, blue, alpha };
    }

    public static void func_179094_E()
    {
    }

    public static void func_179121_F()
    {
    }

    public static void func_179109_b(float x, float y, float z)
    {
    }

    public static void func_179091_B()
    {
    }

    public static void func_179129_p()
    {
    }

    public static void func_179089_o()
    {
    }

    public static void func_179147_l()
    {
    }

    public static void func_179084_k()
    {
    }

    public static void func_179145_e()
    {
    }

    public static void func_179141_d()
    {
    }

    public static void func_179101_C()
    {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha)
    {
    }

    public enum SourceFactor
    {
        ONE, SRC_ALPHA
    }

    public enum DestFactor
    {
        ZERO, ONE_MINUS_SRC_ALPHA
    }
}
