package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a player's connection: keeps the packets sent to it, as there is no network. */
public class NetServerHandler
{
    public final List<Packet100OpenWindow> sent = new ArrayList<Packet100OpenWindow>();

    public void sendPacket(Packet100OpenWindow packet)
    {
        sent.add(packet);
    }
}
