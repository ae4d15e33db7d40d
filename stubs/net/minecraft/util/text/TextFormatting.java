// Stand-in for Minecraft 1.12.2 (stubs/, not the game): chat formatting codes; each prints as its section-sign code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_RED('4'), DARK_PURPLE('5'), GRAY('7'), DARK_GRAY('8'), AQUA('b'),
    YELLOW('e'), WHITE('f'), BOLD('l'), ITALIC('o');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00A7" + code; }
}
