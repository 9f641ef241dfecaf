package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's Inventory: 0 to 8 are the hotbar. */
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    private int selected;

    public ItemStack getItem(int slot) { return items[slot] == null ? ItemStack.EMPTY : items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public int getSelectedSlot() { return selected; }
    /**
     * Unchecked here; Minecraft allows only hotbar slots 0 to 8.
     */
    public void setSelectedSlot(int slot) { selected = slot; }
}
