/*
 * Client-only screen for a void buffer block that draws its whole background from filled
 * rectangles and lines, with no texture. It draws a bevelled 176 by 244 panel, a 6 by 9 grid of
 * buffer slot frames, a tinted row of 9 filter frames, then the player inventory and hotbar. The
 * foreground adds the title, the filter label, a right-aligned count of voided items read from the
 * tile entity every frame, and the inventory label. All positions are fixed offsets from the panel
 * corner.
 */
package com.alsazo.gui;

import com.alsazo.container.ContainerVoidBuffer;
import com.alsazo.tileentity.TileEntityVoidBuffer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiVoidBuffer extends GuiContainer {

    private final TileEntityVoidBuffer tileEntity;

    public GuiVoidBuffer(InventoryPlayer playerInv, TileEntityVoidBuffer te) {
        super(new ContainerVoidBuffer(playerInv, te));
        this.tileEntity = te;
        // The background pass centres a panel of this size, and a height of 244 leaves room for
        // the hotbar frames that end at y+237.
        this.field_146999_f = 176;
        this.field_147000_g = 244;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The centring uses the width of the plain text without its colour and bold codes, then
        // shifts 2 pixels left.
        field_146289_q.func_78276_b("\u00A75\u00A7lVoid Buffer", (field_146999_f - field_146289_q.func_78256_a("Void Buffer")) / 2 - 2, 6, 0x404040);
        field_146289_q.func_78276_b("\u00A74Filter (Void):", 8, 124, 0x404040);

        // Show voided counter
        long voided = tileEntity.getItemsVoided();
        // The count is read on each frame, so it updates while the screen is open.
        String stats = "\u00A78\u00A7o" + formatNumber(voided) + " vernichtet";
        int w = field_146289_q.func_78256_a(stats);
        // Right-aligned so the text ends 8 pixels before the panel's right edge.
        field_146289_q.func_78276_b(stats, field_146999_f - w - 8, 124, 0x404040);

        field_146289_q.func_78276_b("Inventar", 8, 151, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;

        // Main background
        func_73734_a(x, y, x + field_146999_f, y + field_147000_g, 0xFFC6C6C6);

        // Border
        func_73730_a(x, x + field_146999_f - 1, y, 0xFF555555);
        func_73728_b(x, y, y + field_147000_g - 1, 0xFF555555);
        // White bottom and right edges, plus the inner black and light grey pair, form a two-pixel
        // bevel against the dark top-left edges.
        func_73730_a(x, x + field_146999_f - 1, y + field_147000_g - 1, 0xFFFFFFFF);
        func_73728_b(x + field_146999_f - 1, y, y + field_147000_g - 1, 0xFFFFFFFF);
        func_73730_a(x + 1, x + field_146999_f - 2, y + 1, 0xFF000000);
        func_73728_b(x + 1, y + 1, y + field_147000_g - 2, 0xFF000000);
        func_73730_a(x + 1, x + field_146999_f - 2, y + field_147000_g - 2, 0xFFDCDCDC);
        func_73728_b(x + field_146999_f - 2, y + 1, y + field_147000_g - 2, 0xFFDCDCDC);

        // Buffer slots (6 rows, 9 per row)
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 9; col++) {
                // Six rows of 18 pixels place the grid from y+17 to y+125.
                drawSlot(x + 7 + col * 18, y + 17 + row * 18);
            }
        }

        // Filter area background (y+132 to y+152)
        func_73734_a(x + 6, y + 132, x + 170, y + 152, 0xFFBF8F8F);

        // Filter ghost slots (9 slots)
        for (int col = 0; col < 9; col++) {
            // The filter frames at y+133 sit one pixel inside the tinted band, which spans y+132
            // to y+152.
            drawSlot(x + 7 + col * 18, y + 133);
        }

        // Separator line above player inventory (at y+155)
        func_73730_a(x + 7, x + 168, y + 155, 0xFF787878);
        func_73730_a(x + 7, x + 168, y + 156, 0xFFDCDCDC);

        // Player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                drawSlot(x + 7 + col * 18, y + 161 + row * 18);
            }
        }

        // Hotbar (y+161 + 3*18 + 4 = y+219)
        for (int col = 0; col < 9; col++) {
            drawSlot(x + 7 + col * 18, y + 219);
        }
    }

    /**
     * Draws an 18 by 18 frame with dark top and left edges and white bottom and right edges, then
     * a grey 16 by 16 fill offset by one pixel.
     */
    private void drawSlot(int x, int y) {
        func_73730_a(x, x + 17, y, 0xFF373737);
        func_73728_b(x, y, y + 17, 0xFF373737);
        func_73730_a(x, x + 17, y + 17, 0xFFFFFFFF);
        func_73728_b(x + 17, y, y + 17, 0xFFFFFFFF);
        func_73734_a(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Dims the world behind the screen first, then draws the container, then draws the hovered
        // item's tooltip on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }

    /**
     * Below 1000 the exact value is shown, otherwise one decimal with K or M: 1500 gives 1.5K and
     * 2,340,000 gives 2.3M. String.format uses the default locale, so the decimal mark can be a
     * comma.
     */
    private String formatNumber(long num) {
        if (num < 1000) return String.valueOf(num);
        if (num < 1000000) return String.format("%.1fK", num / 1000.0);
        return String.format("%.1fM", num / 1000000.0);
    }
}
