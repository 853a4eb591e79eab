// Stand-in for the laptop mod's API: a button that flips its selection after its click listener ran.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Icons;

public class ButtonToggle extends Button
{
    private boolean selected;

    public ButtonToggle(int left, int top, String text, Icons icon)
    {
        super(left, top, text, icon);
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton)
    {
        super.handleMouseClick(mouseX, mouseY, mouseButton);
        this.selected = !this.selected;
    }

    @Override
    public String toString()
    {
        return super.toString() + (this.selected ? " selected" : "");
    }
}
