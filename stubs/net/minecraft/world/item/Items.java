package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;

/** Stand-in for Minecraft's Items, with vanilla durability. */
public final class Items {
    public static final Item IRON_PICKAXE = new Item(250, ItemTags.PICKAXES);
    public static final Item IRON_AXE = new Item(250, ItemTags.AXES);
    public static final Item IRON_SHOVEL = new Item(250, ItemTags.SHOVELS);
    public static final Item IRON_HOE = new Item(250, ItemTags.HOES);
    /**
     * Minecraft tags iron swords as swords; here none.
     */
    public static final Item IRON_SWORD = new Item(250, null);
    public static final Item SHEARS = new Item(238, null);
}
