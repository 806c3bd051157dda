package org.bukkit.craftbukkit;

import java.io.File;

import net.minecraft.server.ContainerFurnace;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.ItemStack;
import net.minecraft.server.TileEntityFurnace;

import org.bukkit.Server;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.KeyBindingManager;
import org.getspout.spoutapi.keyboard.Keyboard;

/**
 * Example stand-in server: loads the plug-in, lets one player use each of its keys, smelts one
 * item in the player's furnace and disables the plug-in, which saves that furnace.
 */
public class Main
{
    /**
     * Unlike CraftBukkit's Main, which reads launch options and starts a full server, this one
     * plays a single fixed session for one player and then returns.
     */
    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        JavaPlugin plugin = server.enablePlugin();
        CraftPlayer player = new CraftPlayer("Steve", "pocketutils.workbench.inventory",
                "pocketutils.furnace.inventory", "pocketutils.enchantment.inventory");
        for (int id : new int[] { 58, 61, 116 })
        {
            player.getInventory().addItem(new CraftItemStack(id, 1, (short) 0));
        }
        EntityPlayer handle = player.getHandle();
        TileEntityFurnace furnace = null;
        KeyBindingManager keys = SpoutManager.getKeyBindingManager();
        for (Keyboard key : keys.bindings.keySet())
        {
            keys.release(key, player, ScreenType.GAME_SCREEN);
            System.out.println(keys.bindings.get(key).description + " (" + key + "): "
                    + handle.activeContainer.getClass().getSimpleName() + " in window " + handle.activeContainer.windowId
                    + ", client told: " + handle.netServerHandler.sent.get(handle.netServerHandler.sent.size() - 1));
            if (handle.activeContainer instanceof ContainerFurnace)
            {
                furnace = ((ContainerFurnace) handle.activeContainer).furnace;
            }
        }

        furnace.setItem(0, new ItemStack(15, 1, 0)); // iron ore
        furnace.setItem(1, new ItemStack(263, 1, 0)); // coal
        System.out.println("Smelting an iron ore with a coal at 20 ticks a second...");
        int ticks = 0;
        while (furnace.getItem(2) == null)
        {
            server.getScheduler().tick();
            ticks++;
            Thread.sleep(50);
        }
        System.out.println("After " + ticks + " ticks: input " + furnace.getItem(0) + ", fuel " + furnace.getItem(1)
                + ", output " + furnace.getItem(2).count + " x item " + furnace.getItem(2).id);
        plugin.onDisable();
        System.out.println("Furnace saved: " + new File("plugins/PocketUtilities/furnaces/Steve").exists());
    }
}
