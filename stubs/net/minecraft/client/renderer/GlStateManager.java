// Stand-in for Minecraft 1.12.2 (stubs/, not the game): OpenGL state (nothing is drawn).
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) { } // color
}
