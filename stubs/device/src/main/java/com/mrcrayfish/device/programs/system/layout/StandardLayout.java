// Stand-in for the laptop mod: the standard titled layout of its applications.
package com.mrcrayfish.device.programs.system.layout;

import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Layout;

public class StandardLayout extends Layout
{
    public StandardLayout(String title, int width, int height, Application app, Layout previous) {}
}
