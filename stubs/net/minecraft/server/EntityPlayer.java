package net.minecraft.server;

/** Stand-in for the server's player: its name, its connection and the window it has open. */
public class EntityPlayer extends EntityHuman
{
    public String name;
    public NetServerHandler netServerHandler = new NetServerHandler();
    public Container activeContainer;
    private int containerCounter;

    public EntityPlayer(String name)
    {
        this.name = name;
    }

    /** Opens the furnace's window for this player. */
    public void a(TileEntityFurnace furnace)
    {
        openWindow(2, "Furnace", 3, new ContainerFurnace(furnace));
    }

    /** Tells the client to show the window and makes the container the one its clicks reach. */
    public void openWindow(int type, String title, int slots, Container container)
    {
        containerCounter = containerCounter % 100 + 1;
        netServerHandler.sendPacket(new Packet100OpenWindow(containerCounter, type, title, slots));
        container.windowId = containerCounter;
        activeContainer = container;
    }
}
