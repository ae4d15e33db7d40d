// Stand-in for Minecraft 1.12.2 (stubs/, not the game): particle types (no particles are drawn).
package net.minecraft.util;

public enum EnumParticleTypes {
    PORTAL, SMOKE_NORMAL, SMOKE_LARGE
}
