package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;

/** Stand-in for Minecraft's ItemStack. */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(0, null));

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    /**
     * Only EMPTY itself counts here; Minecraft also treats air or a zero count as empty.
     */
    public boolean isEmpty() { return this == EMPTY; }
    public boolean is(Item other) { return item == other; }
    public boolean is(TagKey<Item> tag) { return item.tag() == tag; }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getMaxDamage() { return item.maxDamage(); }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public void remove(DataComponentType<?> type) { components.remove(type); }
}
