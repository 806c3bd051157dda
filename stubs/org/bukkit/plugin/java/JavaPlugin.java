package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: the server that loaded it, and its enable and disable. */
public abstract class JavaPlugin implements Plugin
{
    private Server server;

    public final void initialize(Server server)
    {
        this.server = server;
    }

    public Server getServer()
    {
        return server;
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
