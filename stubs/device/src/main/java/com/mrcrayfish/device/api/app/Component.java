// Stand-in for the laptop mod's API: a component placed on a layout; the laptop passes it mouse clicks.
package com.mrcrayfish.device.api.app;

public abstract class Component
{
    public final int left;
    public final int top;

    public Component(int left, int top)
    {
        this.left = left;
        this.top = top;
    }

    public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {}
}
