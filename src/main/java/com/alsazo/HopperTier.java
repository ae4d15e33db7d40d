/*
 * Defines four fixed hopper tiers, each bundling slot counts, transfer rate and colours as
 * constants read through getters. Lookups by meta number or by lowercase name scan values() and
 * fall back to COMMON, so unknown or stale stored values never produce null. getTotalSlots and
 * getFilterRows derive layout numbers from each tier's inputSlots and filterSlots.
 */
package com.alsazo;

import net.minecraft.util.IStringSerializable;

public enum HopperTier implements IStringSerializable {
    // Tier 0: Common
    COMMON(0, "common", "Common", 32, 8, 1, 1, 5,  0xFFFFFF, 0xC6C6C6),
    // Tier 1: Uncommon
    UNCOMMON(1, "uncommon", "Uncommon", 48, 4, 16, 4, 5, 0x55FF55, 0xAAFFAA),
    // Tier 2: Rare
    RARE(2, "rare", "Rare", 64, 2, 32, 8, 5, 0x5555FF, 0xAAAAFF),
    // Tier 3: Epic
    EPIC(3, "epic", "Epic", 96, 0, 64, 16, 5, 0xFF55FF, 0xFFAAFF);

    /**
     * The constructor fills these fields in the order of its parameters, so swapping two numbers
     * in a constant's argument list silently swaps their meaning; the two colour values are
     * written as 0xRRGGBB.
     */
    private final int meta;
    private final String name;
    private final String displayName;
    private final int filterSlots;
    private final int cooldownTicks;
    private final int itemsPerCycle;
    private final int slotsPerCycle;
    private final int inputSlots;
    private final int nameColor;
    private final int guiTint;

    HopperTier(int meta, String name, String displayName, int filterSlots, int cooldownTicks,
               int itemsPerCycle, int slotsPerCycle, int inputSlots, int nameColor, int guiTint) {
        this.meta = meta;
        this.name = name;
        this.displayName = displayName;
        this.filterSlots = filterSlots;
        this.cooldownTicks = cooldownTicks;
        this.itemsPerCycle = itemsPerCycle;
        this.slotsPerCycle = slotsPerCycle;
        this.inputSlots = inputSlots;
        this.nameColor = nameColor;
        this.guiTint = guiTint;
    }

    public int getMeta() { return meta; }

    @Override
    public String func_176610_l() { return name; }

    public String getDisplayName() { return displayName; }

    public int getFilterSlots() { return filterSlots; }

    public int getCooldownTicks() { return cooldownTicks; }

    public int getItemsPerCycle() { return itemsPerCycle; }

    public int getSlotsPerCycle() { return slotsPerCycle; }

    public int getInputSlots() { return inputSlots; }

    /**
     * Input plus filter slots, so COMMON gives 5 + 32 = 37.
     */
    public int getTotalSlots() { return inputSlots + filterSlots; }

    public int getNameColor() { return nameColor; }

    public int getGuiTint() { return guiTint; }

    public int getFilterRows() {
        // Rounds up to whole rows: 32 gives 4, 48 gives 6, 96 gives 12, and a count of 33 would
        // need 5.
        return (filterSlots + 7) / 8; // 8 Slots pro Reihe
    }

    public static HopperTier fromMeta(int meta) {
        for (HopperTier tier : values()) {
            if (tier.meta == meta) return tier;
        }
        // Any unmatched number, including a negative one, maps to COMMON instead of failing.
        return COMMON;
    }

    public static HopperTier fromName(String name) {
        for (HopperTier tier : values()) {
            if (tier.name.equals(name)) return tier;
        }
        // A null argument also ends here, because equals on a tier's non-null name returns false.
        return COMMON;
    }
}
