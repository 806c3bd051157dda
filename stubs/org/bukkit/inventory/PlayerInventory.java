package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.craftbukkit.inventory.CraftItemStack;

/** Stand-in for a player's inventory: a list of stacks that contains() and all() search. */
public class PlayerInventory
{
    private final List<CraftItemStack> items = new ArrayList<CraftItemStack>();

    public void addItem(CraftItemStack stack)
    {
        // Appends without merging; Bukkit's fills matching stacks and slots first.
        items.add(stack);
    }

    public boolean contains(int typeId)
    {
        return !all(typeId).isEmpty();
    }

    /** Every stack of that type, by its slot. */
    public HashMap<Integer, CraftItemStack> all(int typeId)
    {
        HashMap<Integer, CraftItemStack> found = new HashMap<Integer, CraftItemStack>();
        for (int slot = 0; slot < items.size(); slot++)
        {
            if (items.get(slot).getTypeId() == typeId)
            {
                found.put(slot, items.get(slot));
            }
        }
        return found;
    }
}
