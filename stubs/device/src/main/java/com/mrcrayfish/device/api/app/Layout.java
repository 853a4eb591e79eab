// Stand-in for the laptop mod's API: a screen of components; its init listener runs when it is shown.
package com.mrcrayfish.device.api.app;

import java.util.ArrayList;
import java.util.List;

public class Layout
{
    private final List<Component> components = new ArrayList<>();
    private InitListener initListener;

    public void addComponent(Component component)
    {
        this.components.add(component);
    }

    public List<Component> getComponents()
    {
        return this.components;
    }

    public void setInitListener(InitListener initListener)
    {
        this.initListener = initListener;
    }

    /** Shows the layout, as the laptop does when the application switches to it. */
    public void show()
    {
        if (this.initListener != null)
            this.initListener.onInit();
    }

    public interface InitListener
    {
        void onInit();
    }
}
