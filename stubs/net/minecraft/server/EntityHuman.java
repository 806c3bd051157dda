package net.minecraft.server;

/** Stand-in for the server's EntityHuman: only the type a window's usable check is given. */
public abstract class EntityHuman
{
}
