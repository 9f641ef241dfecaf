package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

/** Stand-in for Minecraft's client. */
public class Minecraft {
    public LocalPlayer player;
}
