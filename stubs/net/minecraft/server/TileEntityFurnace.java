package net.minecraft.server;

/** Stand-in for the server's furnace: its fuel and cooking state and its three slots. */
public class TileEntityFurnace
{
    public int burnTime, cookTime, ticksForCurrentFuel;
    private final ItemStack[] items = new ItemStack[3]; // 0 input, 1 fuel, 2 output

    /** The per-tick update; the stand-in has no world whose furnaces it would tick. */
    public void l_()
    {
    }

    public boolean isBurning()
    {
        return burnTime > 0;
    }

    public ItemStack getItem(int slot)
    {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack)
    {
        items[slot] = stack;
    }

    /** Marks the furnace changed; the stand-in has no world to save it with. */
    public void update()
    {
    }

    /** Usable only beside the furnace block, and the stand-in has no world to hold one. */
    public boolean a(EntityHuman human)
    {
        return false;
    }
}
