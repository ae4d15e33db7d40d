// Stand-in for Minecraft 1.12.2 (stubs/, not the game): drawing helpers; shapes are not drawn, strings go to the font renderer.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) { } // drawRect

    protected void func_73730_a(int startX, int endX, int y, int color) { } // drawHorizontalLine

    protected void func_73728_b(int x, int startY, int endY, int color) { } // drawVerticalLine

    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) { // drawCenteredString
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text) / 2, y, color);
    }
}
