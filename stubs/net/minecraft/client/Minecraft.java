// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the client: its screen and font renderer (nothing is drawn).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r; // currentScreen
    public final FontRenderer field_71466_p = new FontRenderer(); // fontRenderer

    /** Stand-in only: the single-player player, whose packets the server receives. */
    public EntityPlayerMP localPlayer;

    public static Minecraft func_71410_x() { return INSTANCE; } // getMinecraft

    /** Shows the screen at a 427x240 scaled resolution, as a 854x480 window at GUI scale 2. */
    public void func_147108_a(@Nullable GuiScreen guiScreenIn) { // displayGuiScreen
        // Unlike the game, the previous screen's onGuiClosed is not called.
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) guiScreenIn.func_146280_a(this, 427, 240);
    }
}
