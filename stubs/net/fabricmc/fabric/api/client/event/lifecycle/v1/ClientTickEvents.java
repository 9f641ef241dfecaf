package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

/** Stand-in for Fabric API's ClientTickEvents. */
public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    /** An event's listeners. */
    public static final class Event extends ArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> listener) { add(listener); }
        public Consumer<Minecraft> invoker() { return client -> forEach(listener -> listener.accept(client)); }
    }
}
