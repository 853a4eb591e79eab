// Stand-in for the laptop mod's API: a component showing one texture.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

import net.minecraft.util.ResourceLocation;

public class Image extends Component
{
    private ResourceLocation resource;

    public Image(int left, int top, int width, int height)
    {
        // Width and height are dropped here, unlike the laptop mod's Image, which keeps them.
        super(left, top);
    }

    public void setImage(ResourceLocation resource)
    {
        this.resource = resource;
    }

    @Override
    public String toString()
    {
        return "Image " + (this.resource == null ? "none" : this.resource);
    }
}
