package org.bukkit;

/** Stand-in for Bukkit's Location: only a parameter type here, as the project passes null. */
public class Location
{
}
