package net.minecraft.client.gui.screens;

/** Stand-in for Minecraft's Screen; nothing is drawn. */
public class Screen {
}
