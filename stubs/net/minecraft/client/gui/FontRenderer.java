// Stand-in for Minecraft 1.12.2 (stubs/, not the game): draws nothing, but keeps each string it is asked to draw, so that a screen
// can be read. Each character is 6 pixels wide; formatting codes take none.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Stand-in only: the strings drawn, in order. */
    public final List<String> drawn = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) { // drawString
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) { // drawStringWithShadow
        return func_78276_b(text, (int) x, (int) y, color);
    }

    public int func_78256_a(String text) { return text.replaceAll("\u00A7.", "").length() * 6; } // getStringWidth
}
