package org.getspout.spoutapi.event.input;

import org.bukkit.entity.Player;
import org.getspout.spoutapi.gui.ScreenType;

/** Stand-in for SpoutPlugin's key event: who used the key, and over which screen. */
public class KeyBindingEvent
{
    private final Player player;
    private final ScreenType screen;

    public KeyBindingEvent(Player player, ScreenType screen)
    {
        this.player = player;
        this.screen = screen;
    }

    public Player getPlayer()
    {
        return player;
    }

    public ScreenType getScreenType()
    {
        return screen;
    }
}
