package org.bukkit.craftbukkit.inventory;

import net.minecraft.server.ItemStack;

/** Stand-in for CraftBukkit's item stack: a view of the server's ItemStack that it wraps. */
public class CraftItemStack
{
    private final ItemStack item;

    public CraftItemStack(ItemStack item)
    {
        this.item = item;
    }

    public CraftItemStack(int type, int amount, short data)
    {
        this(new ItemStack(type, amount, data));
    }

    public int getTypeId()
    {
        return item.id;
    }

    public void setAmount(int amount)
    {
        item.count = amount;
    }

    /** A new server stack of the same type, amount and data; amount 0 stays 0. */
    public static ItemStack createNMSItemStack(CraftItemStack stack)
    {
        return new ItemStack(stack.item.id, stack.item.count, stack.item.getData());
    }
}
