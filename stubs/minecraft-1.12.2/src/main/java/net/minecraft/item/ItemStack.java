// Stand-in for Minecraft 1.12.2: a count of an item with metadata and NBT; no item or a count of 0 is empty.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Block block)
    {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int count, int meta)
    {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public boolean func_190926_b()
    {
        return this.item == null || this.count <= 0;
    }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives the air item.
     */
    public Item func_77973_b()
    {
        return this.func_190926_b() ? null : this.item;
    }

    public int func_77952_i()
    {
        return this.meta;
    }

    public void func_190918_g(int amount)
    {
        this.count -= amount;
    }

    @Nullable
    public NBTTagCompound func_179543_a(String key)
    {
        return this.tag != null && this.tag.func_150297_b(key, 10) ? this.tag.func_74775_l(key) : null;
    }

    public NBTTagCompound func_190925_c(String key)
    {
        if (this.func_179543_a(key) == null)
        {
            if (this.tag == null)
                this.tag = new NBTTagCompound();
            this.tag.func_74782_a(key, new NBTTagCompound());
        }
        return this.tag.func_74775_l(key);
    }

    @Override
    public String toString()
    {
        return this.func_190926_b() ? "empty" : this.count + " " + this.item + (this.meta != 0 ? ":" + this.meta : "") + (this.tag != null ? " " + this.tag : "");
    }
}
