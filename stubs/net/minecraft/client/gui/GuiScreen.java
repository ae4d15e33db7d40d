// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a screen with buttons; a left click presses the button under it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k; // mc
    public int field_146294_l; // width
    public int field_146295_m; // height
    public List<GuiButton> field_146292_n = new ArrayList<>(); // buttonList
    public FontRenderer field_146289_q; // fontRenderer

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) { // drawScreen
        for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    public void func_146280_a(Minecraft mc, int width, int height) { // setWorldAndResolution
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { } // initGui

    protected void func_146284_a(GuiButton button) throws IOException { } // actionPerformed

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException { // mouseClicked
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            // No click sound is played, unlike the game.
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
        }
    }

    public void func_146276_q_() { } // drawDefaultBackground

    /** Stand-in only: a left click at a screen position, as the game's input handling passes it on. */
    public void click(int mouseX, int mouseY) throws IOException { func_73864_a(mouseX, mouseY, 0); }
}
