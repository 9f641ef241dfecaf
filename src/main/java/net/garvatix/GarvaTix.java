package net.garvatix;

import java.util.function.Predicate;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.garvatix.component.ModComponents;
import net.garvatix.config.GarvaTixConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side mod: switches the local player's hotbar selection away from a
 * watched tool once it is down to 1 durability.
 */
public class GarvaTix implements ClientModInitializer {
    public static final String MOD_ID = "garvatix";
    public static final Logger LOGGER = LoggerFactory.getLogger("GarvaTix");

    /**
     * Null until onInitializeClient assigns it.
     */
    private static GarvaTixConfig config;

    public static GarvaTixConfig getConfig() {
        return config;
    }

    @Override
    public void onInitializeClient() {
        // Must run before the first tick reads LOW_DURABILITY_HANDLED, since loading that class is
        // what registers the component.
        ModComponents.initialize();
        config = GarvaTixConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(this::onEndClientTick);

        LOGGER.info("[GarvaTix] Ready (client-side). Destination mode: {}", config.destination);
    }

    private void onEndClientTick(Minecraft client) {
        LocalPlayer player = client.player;
        // There is no local player outside a world, such as on the title screen.
        if (player == null) return;

        processPlayer(player.getInventory());
    }

    private void processPlayer(Inventory inventory) {
        int selectedSlot = inventory.getSelectedSlot();
        ItemStack held = inventory.getItem(selectedSlot);

        // Stacks without durability can never reach the one-durability state, so they are ignored.
        if (held.isEmpty() || !held.isDamageableItem()) return;

        ToolCategory category = ToolCategory.classify(held);
        if (category == null || !category.isEnabled(config)) return;

        boolean atOneHitPointLeft = isAtOneDurability(held);
        // Stacks that were never marked have no component and read as false.
        boolean alreadyHandled = held.getOrDefault(ModComponents.LOW_DURABILITY_HANDLED, Boolean.FALSE);

        if (!atOneHitPointLeft) {
            // Repaired (or never damaged down to 1): clear the stale marker so the
            // next time this exact stack drops back to 1 it can fire again.
            if (alreadyHandled) {
                held.remove(ModComponents.LOW_DURABILITY_HANDLED);
            }
            return;
        }

        // Already switched away from this exact stack while it was sitting at 1
        // durability - leave it alone.
        if (alreadyHandled) return;

        // Mark the stack first, so it fires only once even when no destination is found.
        held.set(ModComponents.LOW_DURABILITY_HANDLED, Boolean.TRUE);

        // Only the nine hotbar slots are searched. The marker is already set, so a failed search
        // is not retried on later ticks.
        int destinationSlot = findDestinationSlot(inventory, selectedSlot, category, config.destination);
        if (destinationSlot < 0) return; // nowhere to switch to - leave the player where they are

        inventory.setSelectedSlot(destinationSlot);
    }

    /**
     * Searches the nine hotbar slots for a switch target, starting one slot
     * after the current selection and wrapping around. Returns -1 if no slot
     * matches the configured mode.
     */
    private static int findDestinationSlot(Inventory inventory, int selectedSlot, ToolCategory watched,
                                           GarvaTixConfig.Destination mode) {
        Predicate<ItemStack> matches = switch (mode) {
            case EMPTY_SLOT -> ItemStack::isEmpty;
            case SIMILAR_TOOL -> stack -> !stack.isEmpty()
                    && ToolCategory.classify(stack) == watched
                    && !isAtOneDurability(stack);
            case DIFFERENT_TOOL -> stack -> {
                if (stack.isEmpty()) return false;
                ToolCategory otherCategory = ToolCategory.classify(stack);
                return otherCategory != null && otherCategory != watched
                        && !isAtOneDurability(stack);
            };
            // Non-damageable items also match here, because isAtOneDurability returns false for
            // them.
            case ANY_SLOT -> stack -> stack.isEmpty() || !isAtOneDurability(stack);
        };

        // Offsets 1..9 visit every hotbar slot once and end on the selected slot, which is
        // skipped. From slot 7 the order is 8, 0, 1, ..., 6.
        for (int offset = 1; offset <= 9; offset++) {
            int slot = (selectedSlot + offset) % 9;
            if (slot == selectedSlot) continue;
            if (matches.test(inventory.getItem(slot))) {
                return slot;
            }
        }
        return -1;
    }

    private static boolean isAtOneDurability(ItemStack stack) {
        if (!stack.isDamageableItem()) return false;
        int maxDamage = stack.getMaxDamage();
        // This means exactly one use is left: with max damage 250, that is damage 249. The
        // maxDamage check excludes items that have no durability budget.
        return maxDamage > 0 && stack.getDamageValue() == maxDamage - 1;
    }
}
