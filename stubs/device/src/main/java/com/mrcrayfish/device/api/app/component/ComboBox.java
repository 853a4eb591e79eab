// Stand-in for the laptop mod's API: a drop-down box; picking an entry runs its change listener.
package com.mrcrayfish.device.api.app.component;

import com.mrcrayfish.device.api.app.Component;

import java.util.StringJoiner;

public abstract class ComboBox<T> extends Component
{
    protected T selected;
    protected boolean enabled = true;
    protected ChangeListener<T> changeListener;

    public ComboBox(int left, int top)
    {
        super(left, top);
    }

    public T getSelectedItem()
    {
        return this.selected;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setChangeListener(ChangeListener<T> changeListener)
    {
        this.changeListener = changeListener;
    }

    public interface ChangeListener<T>
    {
        void onChange(T oldValue, T newValue);
    }

    /** A box listing fixed items; setting them selects the first. */
    public static class List<T> extends ComboBox<T>
    {
        private T[] items;

        public List(int left, int top, int width, T[] items)
        {
            super(left, top);
            this.setItems(items);
        }

        public void setItems(T[] items)
        {
            this.items = items;
            this.selected = items.length > 0 ? items[0] : null;
        }

        /** Picks entry index, as the player does in the opened box. */
        public void select(int index)
        {
            T old = this.selected;
            this.selected = this.items[index];
            if (this.changeListener != null)
                this.changeListener.onChange(old, this.selected);
        }

        @Override
        public String toString()
        {
            StringJoiner joiner = new StringJoiner(", ", "ComboBox [", "] " + (this.enabled ? "enabled" : "disabled"));
            for (T item : this.items)
                joiner.add(item + (item == this.selected ? "*" : ""));
            return joiner.toString();
        }
    }
}
