// Stand-in for Minecraft 1.12.2 (stubs/, not the game): hands.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND
}
