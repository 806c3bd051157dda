/*
 * Plugin entry point. On enable it creates the furnace save directory, schedules the furnace
 * updater, and registers three Spout key bindings: C for the crafting table, U for the furnace and
 * N for the enchanting table. On disable it saves every furnace in the assigner. The assigner is
 * owned here and shared in two ways: the key handlers reach it through the plugin field, and the
 * updater gets its furnace list directly.
 */
package me.syvorio.PocketUtilities;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.keyboard.KeyBindingManager;
import org.getspout.spoutapi.keyboard.Keyboard;

public class pocketutilities extends JavaPlugin
{
    /**
     * Static so the assigner and other classes in the package can log through it without a plugin
     * reference.
     */
    final static Logger log = Logger.getLogger("Minecraft");
    PocketEntityFurnaceAssigner furnaceAssigner = new PocketEntityFurnaceAssigner();
    
    @Override
    public void onDisable()
    {
        // Only furnaces requested during this run are in the assigner's lists, so only those files
        // are rewritten.
        furnaceAssigner.saveAllFurnaces();
        log.info("PocketUtilities disabled!");
    }
    
    @Override
    public void onEnable()
    {
        log.info("PocketUtilities enabled!");
        
        File furnacedir = new File ("plugins/PocketUtilities/furnaces");
        // The directory must exist before savePlayerFurnace opens files in it.
        if (!furnacedir.exists())
        {
            furnacedir.mkdirs();
        }
        
        BukkitScheduler scheduler = getServer().getScheduler();
        
        // Starts after 300 server ticks and then repeats every 10. Furnace progress uses
        // wall-clock time, so the period only sets how often progress is applied, not how fast
        // smelting goes.
        scheduler.scheduleSyncRepeatingTask(this, new PocketFurnaceUpdater
                (furnaceAssigner.entityfurnaces), 300, 10);
        
        KeyBindingManager keybinder = SpoutManager.getKeyBindingManager();
        
        // A failure while registering any binding is logged, and that key and those after it will
        // not work.
        try
        {
            keybinder.registerBinding("PocketUtilities.CraftingTable", 
                Keyboard.KEY_C, "Open portable Crafting Table", 
                new WorkbenchKey (this), this);
            keybinder.registerBinding("PocketUtilities.Furnace",
                Keyboard.KEY_U, "Open portable Furnace",
                new FurnaceKey (this), this);
            keybinder.registerBinding("PocketUtilities.EnchantingTable",
                Keyboard.KEY_N, "Open portable Enchanting Table",
                new EnchantingKey (this), this);
        }
        catch (Exception ex)
        {
            log.warning("PocketUtilities was unable to register its key bindings: " + ex);
        }
    }
}
