// Stand-in host for Minecraft 1.12.2: the laptop screen of the commands app ID X Y Z, click N and select N.
package host;

import com.mrcrayfish.device.api.ApplicationManager;
import com.mrcrayfish.device.api.app.Application;
import com.mrcrayfish.device.api.app.Component;
import com.mrcrayfish.device.api.app.component.ComboBox;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

class Laptop
{
    private Application app;

    /** Opens the registered application on the laptop at pos. */
    List<String> open(String id, BlockPos pos)
    {
        Class<? extends Application> clazz = ApplicationManager.getApplication(id);
        if (clazz == null)
            throw new IllegalArgumentException("unknown application " + id);
        try
        {
            this.app = com.mrcrayfish.device.core.Laptop.open(clazz, pos);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        return this.components();
    }

    /** A left click on component n, at its corner. */
    List<String> click(int n)
    {
        Component c = this.component(n);
        c.handleMouseClick(c.left, c.top, 0);
        return this.components();
    }

    /** Picks entry n of the application's combo box. */
    List<String> select(int n)
    {
        for (Component c : this.shown())
            if (c instanceof ComboBox.List)
            {
                ((ComboBox.List<?>) c).select(n);
                return this.components();
            }
        throw new IllegalArgumentException("no combo box");
    }

    private Component component(int n)
    {
        if (n < 0 || n >= this.shown().size())
            throw new IllegalArgumentException("no component " + n);
        return this.shown().get(n);
    }

    private List<Component> shown()
    {
        if (this.app == null)
            throw new IllegalArgumentException("no application open (app ID X Y Z)");
        return this.app.getCurrentLayout().getComponents();
    }

    private List<String> components()
    {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < this.shown().size(); i++)
            lines.add(i + " " + this.shown().get(i));
        return lines;
    }
}
