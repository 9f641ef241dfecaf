package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/** Stand-in for Minecraft's Item: max damage (0: none) and tag. */
public record Item(int maxDamage, TagKey<Item> tag) {
}
