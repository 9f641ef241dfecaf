package net.minecraft.tags;

/** Stand-in for Minecraft's TagKey. */
public final class TagKey<T> {
}
