package org.getspout.spoutapi.keyboard;

import org.getspout.spoutapi.event.input.KeyBindingEvent;

/** Stand-in for SpoutPlugin's key handler: called when a player presses and releases the key. */
public interface BindingExecutionDelegate
{
    void keyPressed(KeyBindingEvent event);

    void keyReleased(KeyBindingEvent event);
}
