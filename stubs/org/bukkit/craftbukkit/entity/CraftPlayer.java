package org.bukkit.craftbukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.ContainerEnchantTable;
import net.minecraft.server.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for CraftBukkit's player: a set of permissions, an inventory and the server's
 * EntityPlayer behind them.
 */
public class CraftPlayer implements Player
{
    private final EntityPlayer handle;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();

    public CraftPlayer(String name, String... permissions)
    {
        handle = new EntityPlayer(name);
        this.permissions = new HashSet<String>(Arrays.asList(permissions));
    }

    public EntityPlayer getHandle()
    {
        return handle;
    }

    public boolean hasPermission(String name)
    {
        // Only the names given; in Bukkit, operators also pass unset permissions.
        return permissions.contains(name);
    }

    public PlayerInventory getInventory()
    {
        return inventory;
    }

    /** With no world there is no table at any location: only a forced opening shows the window. */
    public void openEnchanting(Location location, boolean force)
    {
        if (force)
        {
            handle.openWindow(4, "Enchant", 1, new ContainerEnchantTable());
        }
    }
}
