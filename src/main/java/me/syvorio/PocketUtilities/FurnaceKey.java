/*
 * Opens a player's pocket furnace when the bound key is released on the game screen or on one of
 * four inventory screens. The player needs the always permission, or the inventory permission plus
 * at least one stack of item id 61 or 62 in their inventory. The furnace comes from the plugin's
 * shared assigner, so each press by the same player name gets back the same furnace object and its
 * contents.
 */
package me.syvorio.PocketUtilities;

import net.minecraft.server.EntityPlayer;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.BindingExecutionDelegate;

public class FurnaceKey implements BindingExecutionDelegate
{
    pocketutilities plugin;
    
    public FurnaceKey (pocketutilities plugin)
    {
        this.plugin = plugin;
    }
    
    /**
     * Nothing happens on press; the furnace opens only on release.
     */
    @Override
    public void keyPressed (KeyBindingEvent event)
    {

    }

    @Override
    public void keyReleased (KeyBindingEvent event)
    {
        // The furnace inventory screen is not in this list, so releasing the key while a furnace
        // screen is open does nothing.
        if (event.getScreenType() == ScreenType.GAME_SCREEN 
                || event.getScreenType() == ScreenType.PLAYER_INVENTORY 
                || event.getScreenType() == ScreenType.CHEST_INVENTORY 
                || event.getScreenType() == ScreenType.DISPENSER_INVENTORY
                || event.getScreenType() == ScreenType.WORKBENCH_INVENTORY)
        {
            // The always permission alone is enough. Otherwise both parts of the second test must
            // hold: a matching item is carried and the player has the inventory permission.
            if (event.getPlayer().hasPermission("pocketutils.furnace.always") || 
                    ((!event.getPlayer().getInventory().all(61).isEmpty() ||
                    !event.getPlayer().getInventory().all(62).isEmpty()) &&
                    event.getPlayer().hasPermission("pocketutils.furnace.inventory")))
            {
                EntityPlayer nmsPlayer = ((CraftPlayer)event.getPlayer()).getHandle();
                // The assigner creates and loads the furnace on first use for this name, and
                // returns the cached one after that.
                PocketEntityFurnace pocketFurnace = plugin.furnaceAssigner.getPocketFurnace(nmsPlayer);
                nmsPlayer.a(pocketFurnace);
            }
        }
    }
}
