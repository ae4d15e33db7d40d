/*
 * Client screen for a TileEntityAlsaZo, laid out around a ContainerAlsaZo whose filter-row counts
 * and player-inventory y set the window height and button positions. The mode buttons only send
 * MessageToggleMode and never change the tile locally. Button labels are re-read from the tile
 * every frame, so they follow whatever state comes back. The scroll buttons clamp an offset and
 * hand it to the container, which moves filter slots in and out of view. The background draws a
 * cell only for slots with a non-negative x.
 */
package com.alsazo.gui;

import com.alsazo.HopperTier;
import com.alsazo.container.ContainerAlsaZo;
import com.alsazo.network.MessageToggleMode;
import com.alsazo.network.PacketHandler;
import com.alsazo.tileentity.TileEntityAlsaZo;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Void Hopper screen, drawn with rectangles in the tier's tint. Button 0 toggles whitelist and
 * blacklist, button 1 NBT matching; buttons 2 and 3 scroll the filter rows when the tier has more
 * rows than fit.
 */
@SideOnly(Side.CLIENT)
public class GuiAlsaZo extends GuiContainer {

    private final TileEntityAlsaZo tileEntity;
    private final ContainerAlsaZo container;
    private final HopperTier tier;
    /**
     * Index of the first visible filter row, kept between 0 and total rows minus visible rows.
     */
    private int scrollOffset = 0;
    private GuiButton whitelistButton;
    private GuiButton nbtButton;

    public GuiAlsaZo(InventoryPlayer playerInv, TileEntityAlsaZo te) {
        super(new ContainerAlsaZo(playerInv, te));
        this.tileEntity = te;
        this.container = (ContainerAlsaZo) this.field_147002_h;
        this.tier = te.getTier();
        // The hotbar starts 58 below the player inventory and is 18 high; 6 more leave a border.
        this.field_146999_f = 176;
        this.field_147000_g = container.getPlayerInvY() + 82;
    }

    /** The y of the row under the visible filter rows, where the mode buttons sit. */
    private int getFilterEndY() {
        // The visible rows start at y 48 and are 18 pixels tall each, so 6 visible rows give 48 +
        // 108 = 156.
        return 48 + container.getVisibleFilterRows() * 18;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Reset to the top on every init, and passed to the container so the slot positions match
        // the offset from the first frame.
        scrollOffset = 0;
        container.scrollFilterSlots(0);

        // The mode buttons sit 6 pixels under the last visible filter row, in screen coordinates.
        int buttonY = field_147009_r + getFilterEndY() + 6;
        whitelistButton = new GuiButton(0, field_147003_i + 8, buttonY, 80, 16, "");
        nbtButton = new GuiButton(1, field_147003_i + 92, buttonY, 60, 16, "");
        field_146292_n.add(whitelistButton);
        field_146292_n.add(nbtButton);
        // The arrows exist only when rows overflow; the down arrow's top is 12 above
        // getFilterEndY, so it ends level with the last visible row.
        if (container.getTotalFilterRows() > container.getVisibleFilterRows()) {
            field_146292_n.add(new GuiButton(2, field_147003_i + 162, field_147009_r + 48, 12, 12, "\u25B2"));
            field_146292_n.add(new GuiButton(3, field_147003_i + 162, field_147009_r + getFilterEndY() - 12, 12, 12, "\u25BC"));
        }
        // Must run after both buttons exist, since it writes their labels.
        updateButtonLabels();
    }

    private void updateButtonLabels() {
        whitelistButton.field_146126_j = tileEntity.isWhitelistMode() ? "Whitelist" : "Blacklist";
        nbtButton.field_146126_j = tileEntity.isMatchNBT() ? "NBT: An" : "NBT: Aus";
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0 || button.field_146127_k == 1) {
            // The server flips the mode; the tile's update brings the new state back to this screen.
            PacketHandler.INSTANCE.sendToServer(new MessageToggleMode(button.field_146127_k, tileEntity.func_174877_v()));
        } else if (button.field_146127_k == 2 || button.field_146127_k == 3) {
            int maxOffset = container.getTotalFilterRows() - container.getVisibleFilterRows();
            // Clamped to 0 to maxOffset. With maxOffset 6, pressing down at offset 6 stays at 6,
            // and pressing up at offset 0 stays at 0.
            scrollOffset = Math.max(0, Math.min(maxOffset, scrollOffset + (button.field_146127_k == 2 ? -1 : 1)));
            container.scrollFilterSlots(scrollOffset);
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_175063_a("Void Hopper " + tier.getDisplayName(), 8, 6, tier.getNameColor());
        field_146289_q.func_78276_b("Filter:", 8, 38, 0x404040);
        String stats = "\u00A78\u00A7o" + tileEntity.getItemsVoided() + " vernichtet";
        // Right-aligned: the x is the window width minus the text width minus 8.
        field_146289_q.func_78276_b(stats, field_146999_f - field_146289_q.func_78256_a(stats) - 8, 38, 0x404040);
        field_146289_q.func_78276_b("Inventar", 8, container.getPlayerInvY() - 10, 0x404040);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        int x = field_147003_i;
        int y = field_147009_r;

        // OR-ing in 0xFF000000 forces full alpha, so a tint given without an alpha byte still
        // draws opaque.
        func_73734_a(x, y, x + field_146999_f, y + field_147000_g, 0xFF000000 | tier.getGuiTint());
        func_73730_a(x, x + field_146999_f - 1, y, 0xFF555555);
        func_73728_b(x, y, y + field_147000_g - 1, 0xFF555555);
        func_73730_a(x, x + field_146999_f - 1, y + field_147000_g - 1, 0xFFFFFFFF);
        func_73728_b(x + field_146999_f - 1, y, y + field_147000_g - 1, 0xFFFFFFFF);

        // One cell per slot on screen; filter rows scrolled out of view are parked at -999.
        for (Slot slot : container.field_75151_b) {
            // Each cell starts one pixel up and left of its slot, so a slot at x 8 gets a cell
            // from x 7 to 24, with the inner 16-pixel square filled grey.
            if (slot.field_75223_e >= 0) {
                int cellX = x + slot.field_75223_e - 1;
                int cellY = y + slot.field_75221_f - 1;
                func_73730_a(cellX, cellX + 17, cellY, 0xFF373737);
                func_73728_b(cellX, cellY, cellY + 17, 0xFF373737);
                func_73730_a(cellX, cellX + 17, cellY + 17, 0xFFFFFFFF);
                func_73728_b(cellX + 17, cellY, cellY + 17, 0xFFFFFFFF);
                func_73734_a(cellX + 1, cellY + 1, cellX + 17, cellY + 17, 0xFF8B8B8B);
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Refreshed before drawing, so a mode change arriving from the server shows up without
        // reopening the screen.
        updateButtonLabels();
        // Background first, then the container and its slots, then the hover tooltip on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
}
