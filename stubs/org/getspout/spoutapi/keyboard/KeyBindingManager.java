package org.getspout.spoutapi.keyboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.event.input.KeyBindingEvent;
import org.getspout.spoutapi.gui.ScreenType;

/** Stand-in for SpoutPlugin's key bindings: keeps them by key and lets the host press one. */
public class KeyBindingManager
{
    public static class Binding
    {
        public String id, description;
        public BindingExecutionDelegate delegate;
        public Plugin plugin;
    }

    /** A key bound again, as by a plug-in enabled anew, keeps only its newest binding. */
    public final Map<Keyboard, Binding> bindings = new LinkedHashMap<Keyboard, Binding>();

    public void registerBinding(String id, Keyboard key, String description, BindingExecutionDelegate delegate, Plugin plugin)
    {
        Binding binding = new Binding();
        binding.id = id;
        binding.description = description;
        binding.delegate = delegate;
        binding.plugin = plugin;
        bindings.put(key, binding);
    }

    /** The player presses and releases the key while the given screen is shown. */
    public void release(Keyboard key, Player player, ScreenType screen)
    {
        KeyBindingEvent event = new KeyBindingEvent(player, screen);
        BindingExecutionDelegate delegate = bindings.get(key).delegate;
        delegate.keyPressed(event);
        delegate.keyReleased(event);
    }
}
