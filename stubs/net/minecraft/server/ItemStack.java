package net.minecraft.server;

/** Stand-in for the server's item stack: an id, a count and the data value. */
public class ItemStack
{
    public int id, count;
    private final int data;

    public ItemStack(int id, int count, int data)
    {
        this.id = id;
        this.count = count;
        this.data = data;
    }

    public Item getItem()
    {
        return new Item(id);
    }

    public int getData()
    {
        return data;
    }

    public ItemStack cloneItemStack()
    {
        return new ItemStack(id, count, data);
    }
}
