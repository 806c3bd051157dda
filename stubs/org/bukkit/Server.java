package org.bukkit;

import java.io.InputStream;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Bukkit server, with no world and no network: it loads the plug-in that
 * plugin.yml names and keeps the scheduler that the host advances tick by tick.
 */
public class Server
{
    private final BukkitScheduler scheduler = new BukkitScheduler();

    public BukkitScheduler getScheduler()
    {
        return scheduler;
    }

    /**
     * Creates the class that plugin.yml names as main, hands it this server and enables it.
     */
    public JavaPlugin enablePlugin() throws Exception
    {
        Properties description = new Properties(); // reads the plain "key: value" lines
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml"))
        {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.initialize(this);
        plugin.onEnable();
        return plugin;
    }
}
