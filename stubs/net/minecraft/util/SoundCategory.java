// Stand-in for Minecraft 1.12.2 (stubs/, not the game): sound categories (no sound is played).
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
