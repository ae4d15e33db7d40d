// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a sound (none is played).
package net.minecraft.util;

public class SoundEvent {
}
