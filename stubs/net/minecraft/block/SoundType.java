// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a block's sounds (none is played).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185852_e = new SoundType(); // METAL
}
