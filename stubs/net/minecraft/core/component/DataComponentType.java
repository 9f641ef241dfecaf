package net.minecraft.core.component;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's DataComponentType, its own builder. */
public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    /**
     * The codec is ignored here; Minecraft keeps it to save the component.
     */
    public DataComponentType<T> persistent(Codec<T> codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
