package net.minecraft.server;

/** Stand-in for the packet that tells a client to show a window. */
public class Packet100OpenWindow
{
    public final int windowId, type, slots;
    public final String title;

    public Packet100OpenWindow(int windowId, int type, String title, int slots)
    {
        this.windowId = windowId;
        this.type = type;
        this.title = title;
        this.slots = slots;
    }

    @Override
    public String toString()
    {
        return "window " + windowId + ", type " + type + ", \"" + title + "\", " + slots + " slots";
    }
}
