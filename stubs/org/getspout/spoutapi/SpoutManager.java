package org.getspout.spoutapi;

import org.getspout.spoutapi.keyboard.KeyBindingManager;

/** Stand-in for SpoutPlugin's entry point: the server's one key-binding manager. */
public class SpoutManager
{
    private static final KeyBindingManager keyBindingManager = new KeyBindingManager();

    public static KeyBindingManager getKeyBindingManager()
    {
        return keyBindingManager;
    }
}
