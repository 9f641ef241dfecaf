package net.garvatix;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.garvatix.config.GarvaTixConfig;

/**
 * The kinds of tool GarvaTix knows how to watch.
 */
public enum ToolCategory {
    PICKAXE,
    AXE,
    SHOVEL,
    HOE,
    SHEARS;

    /**
     * Classifies the given stack, or returns null when the item is not a
     * tool GarvaTix knows how to watch. Checked in the order PICKAXE, AXE,
     * SHOVEL, HOE, SHEARS, so an item matching several of them counts as
     * the first match.
     */
    public static ToolCategory classify(ItemStack stack) {
        // Tags are used so that any item added to these tags is watched too. Shears are matched by
        // the single item alone.
        if (stack.is(ItemTags.PICKAXES)) return PICKAXE;
        if (stack.is(ItemTags.AXES)) return AXE;
        if (stack.is(ItemTags.SHOVELS)) return SHOVEL;
        if (stack.is(ItemTags.HOES)) return HOE;
        if (stack.is(Items.SHEARS)) return SHEARS;
        return null;
    }

    /**
     * Whether this category is currently marked for protection in the given config.
     */
    public boolean isEnabled(GarvaTixConfig config) {
        // This switch is exhaustive, so a new category needs a matching config field before it
        // compiles.
        return switch (this) {
            case PICKAXE -> config.protectPickaxes;
            case AXE -> config.protectAxes;
            case SHOVEL -> config.protectShovels;
            case HOE -> config.protectHoes;
            case SHEARS -> config.protectShears;
        };
    }
}
