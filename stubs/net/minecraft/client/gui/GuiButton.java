// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a screen button, pressed by a click inside it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146120_f; // width
    public int field_146121_g; // height
    public int field_146128_h; // x
    public int field_146129_i; // y
    public String field_146126_j; // displayString
    public int field_146127_k; // id
    public boolean field_146124_l = true; // enabled
    public boolean field_146125_m = true; // visible

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.field_146126_j = buttonText;
    }

    /**
     * Only the label is drawn, grey when disabled; unlike the game, no button texture is drawn and
     * a hovered label does not change colour.
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) { // drawButton
        if (field_146125_m) {
            func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2,
                    field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
        }
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) { // mousePressed
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
