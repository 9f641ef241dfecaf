package net.garvatix.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.garvatix.GarvaTix;

/**
 * Registers the mod's item data components. LOW_DURABILITY_HANDLED is persistent with a boolean
 * codec, so the marker is saved with the stack and stays on it when the stack is moved.
 */
public final class ModComponents {

    /**
     * Set once a stack has already triggered GarvaTix's auto-switch while at
     * exactly 1 durability, so it won't keep re-firing every tick. Cleared
     * again once the stack is no longer at 1 durability.
     */
    public static final DataComponentType<Boolean> LOW_DURABILITY_HANDLED = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath(GarvaTix.MOD_ID, "low_durability_handled"),
            DataComponentType.<Boolean>builder().persistent(Codec.BOOL).build()
    );

    private ModComponents() {}

    /**
     * Forces this class to be loaded so the static field above actually runs
     * its registration. Call once from the mod's entrypoint.
     */
    public static void initialize() {}
}
