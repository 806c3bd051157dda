package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player: the calls that the key handlers make. */
public interface Player
{
    boolean hasPermission(String name);

    PlayerInventory getInventory();

    void openEnchanting(Location location, boolean force);
}
