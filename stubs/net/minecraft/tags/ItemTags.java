package net.minecraft.tags;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's ItemTags. */
public final class ItemTags {
    /**
     * Membership here is one tag per Item; Minecraft's tags are loaded from data.
     */
    public static final TagKey<Item> PICKAXES = new TagKey<>();
    public static final TagKey<Item> AXES = new TagKey<>();
    public static final TagKey<Item> SHOVELS = new TagKey<>();
    public static final TagKey<Item> HOES = new TagKey<>();
}
