package org.bukkit.plugin;

/** Stand-in for Bukkit's Plugin: the owner named when a task or a key binding is registered. */
public interface Plugin
{
}
