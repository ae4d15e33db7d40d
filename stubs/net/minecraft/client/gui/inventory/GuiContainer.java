// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a screen over a container, centred on the window.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public int field_146999_f = 176; // xSize
    public int field_147000_g = 166; // ySize
    public int field_147003_i; // guiLeft
    public int field_147009_r; // guiTop
    public Container field_147002_h; // inventorySlots

    public GuiContainer(Container inventorySlotsIn) { this.field_147002_h = inventorySlotsIn; }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /**
     * Unlike the game, this does not draw the slots, their items, the hovered-slot highlight or
     * the stack held on the cursor.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_146979_b(int mouseX, int mouseY) { } // drawGuiContainerForegroundLayer

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY); // drawGuiContainerBackgroundLayer

    protected void func_191948_b(int mouseX, int mouseY) { } // renderHoveredToolTip
}
