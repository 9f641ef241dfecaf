package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Component;

/** Stand-in for Cloth Config's ConfigEntryBuilder: each entry is its own builder. */
public final class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(Component name, boolean value) {
        return new Entry<>(name, value, on -> !on);
    }

    public <E extends Enum<?>> Entry<E> startEnumSelector(Component name, Class<E> type, E value) {
        E[] all = type.getEnumConstants();
        return new Entry<>(name, value, current -> all[(current.ordinal() + 1) % all.length]);
    }

    /** One entry; a click moves it to its next value. */
    public static final class Entry<T> {
        private final Component name;
        private final UnaryOperator<T> next;
        private Function<T, Component> valueName = value -> Component.literal(String.valueOf(value));
        private Consumer<T> saveConsumer;
        private T value;

        Entry(Component name, T value, UnaryOperator<T> next) {
            this.name = name;
            this.value = value;
            this.next = next;
        }

        /**
         * Default and tooltip are dropped here; Cloth Config uses them for the reset button and
         * hover text.
         */
        public Entry<T> setDefaultValue(T defaultValue) { return this; }
        public Entry<T> setTooltip(Component tooltip) { return this; }
        /**
         * Returns the builder itself; Cloth Config builds a separate list entry.
         */
        public Entry<T> build() { return this; }
        public String describe() { return name.getString() + ": " + valueName.apply(value).getString(); }
        public void click() { value = next.apply(value); }
        void save() { saveConsumer.accept(value); }
        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }

        public Entry<T> setEnumNameProvider(Function<Enum, Component> provider) {
            valueName = value -> provider.apply((Enum) value);
            return this;
        }
    }
}
