// Stand-in for Minecraft 1.12.2 (stubs/, not the game): render layers.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT
}
