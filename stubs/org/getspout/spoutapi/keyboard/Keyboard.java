package org.getspout.spoutapi.keyboard;

/** Stand-in for SpoutPlugin's keys: those that the plug-in binds. */
public enum Keyboard
{
    KEY_C, KEY_N, KEY_U
}
