/*
 * Opens a portable crafting window when the bound key is released on the game screen or one of
 * four inventory screens. The player needs the always permission, or the inventory permission plus
 * at least one stack of item id 58. It sends an open-window packet to the client, then makes a new
 * PocketBench the player's active container.
 */
package me.syvorio.PocketUtilities;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Packet100OpenWindow;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.gui.ScreenType;
import org.getspout.spoutapi.keyboard.BindingExecutionDelegate;

public class WorkbenchKey implements BindingExecutionDelegate
{
    pocketutilities plugin;
    
    public WorkbenchKey (pocketutilities plugin)
    {
        this.plugin = plugin;
    }
    
    @Override
    public void keyPressed (KeyBindingEvent event)
    {

    }

    @Override
    public void keyReleased (KeyBindingEvent event)
    {
        // The furnace screen is allowed here but the workbench screen is not, so the key does
        // nothing while a workbench is already open.
        if (event.getScreenType() == ScreenType.GAME_SCREEN 
                || event.getScreenType() == ScreenType.PLAYER_INVENTORY 
                || event.getScreenType() == ScreenType.CHEST_INVENTORY 
                || event.getScreenType() == ScreenType.DISPENSER_INVENTORY
                || event.getScreenType() == ScreenType.FURNACE_INVENTORY)
        {
            // Either the always permission alone, or carrying item 58 together with the inventory
            // permission.
            if (event.getPlayer().hasPermission("pocketutils.workbench.always") || 
                    (!event.getPlayer().getInventory().all(58).isEmpty() &&
                    event.getPlayer().hasPermission("pocketutils.workbench.inventory")))
            {
                EntityPlayer nmsPlayer = ((CraftPlayer)event.getPlayer()).getHandle();
                
                // The first packet argument and the PocketBench argument are both 1, so the client
                // window and the server container use the same value.
                nmsPlayer.netServerHandler.sendPacket(new Packet100OpenWindow
                        (1, 1, "PocketBench", 9));
                // Each release creates a new PocketBench; this class keeps no bench between
                // openings.
                nmsPlayer.activeContainer = new PocketBench(nmsPlayer, 1);
            }
        }
    }
}
