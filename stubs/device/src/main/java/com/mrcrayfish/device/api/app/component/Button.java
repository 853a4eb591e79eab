// Stand-in for the laptop mod's API: a button with text and icon; a click runs its click listener.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.Icons;

public class Button extends Component
{
    protected String text;
    protected Icons icon;
    protected int width, height;
    private ClickListener clickListener;

    public Button(int left, int top, String text, Icons icon)
    {
        super(left, top);
        this.text = text;
        this.icon = icon;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setIcon(Icons icon)
    {
        this.icon = icon;
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void handleMouseClick(int mouseX, int mouseY, int mouseButton)
    {
        // Any click reaches the listener here, whereas the laptop mod's Button ignores clicks
        // outside its bounds or while disabled.
        if (this.clickListener != null)
            this.clickListener.onClick(mouseX, mouseY, mouseButton);
    }

    @Override
    public String toString()
    {
        return this.getClass().getSimpleName() + " \"" + this.text + "\" " + this.icon;
    }

    public interface ClickListener
    {
        void onClick(int mouseX, int mouseY, int mouseButton);
    }
}
