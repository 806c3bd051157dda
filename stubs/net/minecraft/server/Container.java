package net.minecraft.server;

/** Stand-in for a server-side window: the id that the client's clicks name. */
public abstract class Container
{
    public int windowId;
}
