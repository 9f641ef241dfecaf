package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

/** Stand-in for Cloth Config's ConfigCategory: its entries in order. */
public final class ConfigCategory extends ArrayList<ConfigEntryBuilder.Entry<?>> {
    public ConfigCategory addEntry(ConfigEntryBuilder.Entry<?> entry) { add(entry); return this; }
}
