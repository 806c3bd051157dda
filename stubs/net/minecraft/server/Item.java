package net.minecraft.server;

/** Stand-in for the server's items: an id, and the items that the furnace rules name. */
public class Item
{
    public static final Item COAL = new Item(263), IRON_INGOT = new Item(265), GOLD_INGOT = new Item(266),
            STICK = new Item(280), LAVA_BUCKET = new Item(327), BLAZE_ROD = new Item(369);

    public final int id;

    public Item(int id)
    {
        this.id = id;
    }
}
