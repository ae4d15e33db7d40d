/*
 * Builds the slot layout for a tiered hopper block: a centred row of input slots, a grid of
 * one-item filter slots with eight per row, then the 27 main player slots and the 9 hotbar slots.
 * Slots are added in a fixed order (inputs, filters, player), and both scrollFilterSlots and
 * func_82846_b find slots by offsets into that list. The constructor places every filter row at
 * its unscrolled position, and scrollFilterSlots later moves or hides each one. Shift-clicking
 * sends input items to the player and clears filter slots. It sends player items to the inputs or,
 * if they don't fit, puts a single copy into the filter.
 */
package com.alsazo.container;

import com.alsazo.HopperTier;
import com.alsazo.tileentity.TileEntityAlsaZo;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerAlsaZo extends Container {

    private final TileEntityAlsaZo tileEntity;
    private final HopperTier tier;
    private final int inputSlotCount;
    private final int filterSlotCount;

    /**
     * Caps how many filter rows are shown at once; getVisibleFilterRows and getPlayerInvY both use
     * it, so the player inventory sits below at most six filter rows.
     */
    public static final int MAX_VISIBLE_FILTER_ROWS = 6;

    public ContainerAlsaZo(InventoryPlayer playerInv, TileEntityAlsaZo te) {
        this.tileEntity = te;
        this.tier = te.getTier();

        IItemHandler inputHandler = te.getInventory();
        IItemHandler filterHandler = te.getFilterInventory();

        inputSlotCount = tier.getInputSlots();
        filterSlotCount = tier.getFilterSlots();

        // Input slots - row at y=20
        int inputStartX = 88 - (inputSlotCount * 18) / 2;
        // inputStartX centres the row on x=88: with 5 inputs it is 88 - 90/2 = 43, so the slots
        // span 43 to 133 and their midpoint is 88.
        for (int i = 0; i < inputSlotCount; i++) {
            this.func_75146_a(new SlotItemHandler(inputHandler, i, inputStartX + i * 18, 20));
        }

        // Filter slots - scrollable area
        int visibleRows = Math.min(tier.getFilterRows(), MAX_VISIBLE_FILTER_ROWS);
        // visibleRows only moves the player inventory down; every filter row, including rows past
        // the visible limit, still gets a slot here.
        int totalFilterRows = tier.getFilterRows();
        int filterStartY = 48;

        for (int row = 0; row < totalFilterRows; row++) {
            // colsInRow lets the last row be partial: with 20 filter slots, row 2 gets min(8, 20 -
            // 16) = 4. The start x uses the width of a full row (88 - 144/2 = 16 for eight or more
            // slots), so a short last row stays left-aligned under the rows above.
            int colsInRow = Math.min(8, filterSlotCount - row * 8);
            int filterStartX = 88 - (Math.min(8, filterSlotCount) * 18) / 2;
            for (int col = 0; col < colsInRow; col++) {
                int index = row * 8 + col;
                if (index < filterSlotCount) {
                    int slotY = filterStartY + row * 18;
                    int slotX = filterStartX + col * 18;
                    this.func_75146_a(new FilterSlot(filterHandler, index, slotX, slotY));
                }
            }
        }

        // Player inventory
        int playerInvY = filterStartY + visibleRows * 18 + 34;
        // With six or more filter rows, playerInvY is 48 + 108 + 34 = 190. The main rows use
        // inventory indices 9 to 35, and the hotbar uses 0 to 8 at 58 below, leaving a 4-pixel gap
        // after the third row.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, playerInvY + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, playerInvY + 58));
        }
    }

    public TileEntityAlsaZo getTileEntity() { return tileEntity; }
    public HopperTier getTier() { return tier; }
    public int getVisibleFilterRows() { return Math.min(tier.getFilterRows(), MAX_VISIBLE_FILTER_ROWS); }
    public int getTotalFilterRows() { return tier.getFilterRows(); }

    /**
     * Repeats the constructor's formula, so both must change together.
     */
    public int getPlayerInvY() {
        int visibleRows = Math.min(tier.getFilterRows(), MAX_VISIBLE_FILTER_ROWS);
        return 48 + visibleRows * 18 + 34;
    }

    /**
     * Gives filter slot i its column and the row i/8 minus scrollOffset when that row falls in the
     * visible window, otherwise parks it at -999 off screen. With scrollOffset 1, slot 10 (row 1)
     * lands at y=48 and slots 0 to 7 are hidden. A scrollOffset past the last row hides every
     * filter slot.
     */
    public void scrollFilterSlots(int scrollOffset) {
        int filterStartY = 48;
        int visibleRows = getVisibleFilterRows();
        int slotsPerRow = Math.min(8, filterSlotCount);
        int filterStartX = 88 - (slotsPerRow * 18) / 2;

        for (int i = 0; i < filterSlotCount; i++) {
            int row = i / 8;
            int col = i % 8;
            // Relies on the filter slots directly following the input slots in the slot list.
            Slot slot = this.field_75151_b.get(inputSlotCount + i);

            int visualRow = row - scrollOffset;
            if (visualRow >= 0 && visualRow < visibleRows) {
                slot.field_75223_e = filterStartX + col * 18;
                slot.field_75221_f = filterStartY + visualRow * 18;
            } else {
                slot.field_75223_e = -999;
                slot.field_75221_f = -999;
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // This is the squared distance from the block centre, so the limit of 64 keeps the player
        // within 8 blocks.
        return playerIn.func_70092_e(
                tileEntity.func_174877_v().func_177958_n() + 0.5,
                tileEntity.func_174877_v().func_177956_o() + 0.5,
                tileEntity.func_174877_v().func_177952_p() + 0.5) <= 64.0;
    }

    /**
     * Returns a copy of the original stack when something moved, so the caller repeats the
     * shift-click, or an empty stack to stop.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        ItemStack result = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            result = stackInSlot.func_77946_l();

            // These ranges follow the constructor's order; playerEnd adds the 27 main and 9 hotbar
            // slots.
            int inputEnd = inputSlotCount;
            int filterEnd = inputEnd + filterSlotCount;
            int playerStart = filterEnd;
            int playerEnd = playerStart + 36;

            // For input slots the merge runs in reverse (true), filling player slots from the
            // hotbar end first.
            if (index < inputEnd) {
                // From input slots → merge into player inventory
                if (!this.func_75135_a(stackInSlot, playerStart, playerEnd, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (index < filterEnd) {
                // From filter slots → the ghost copy is cleared, not given to the player
                slot.func_75215_d(ItemStack.field_190927_a);
                return ItemStack.field_190927_a;
            } else {
                // From player inventory
                // First try to put in input slots
                if (!this.func_75135_a(stackInSlot, 0, inputEnd, false)) {
                    // If shift-clicked item doesn't fit in input, add to filter slots as ghost item
                    if (tryAddToFilter(stackInSlot)) {
                        return ItemStack.field_190927_a; // Item is used as ghost filter, don't consume from player
                    }
                    // Also reached when the filter refuses the item as a duplicate or because it
                    // is full, so the player's stack is left unchanged.
                    return ItemStack.field_190927_a;
                }
            }

            // The merge shrinks stackInSlot in place; an emptied source slot is cleared, otherwise
            // it is only marked changed.
            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and returning empty ends the repeated
            // shift-click.
            if (stackInSlot.func_190916_E() == result.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(playerIn, stackInSlot);
        }
        return result;
    }

    /**
     * Try to add an item as a ghost filter to the first empty filter slot,
     * unless the same item is already in the filter
     */
    private boolean tryAddToFilter(ItemStack stack) {
        // Entries match by item and metadata only, not NBT, so stacks that differ only in NBT
        // count as the same filter entry.
        for (int i = inputSlotCount; i < inputSlotCount + filterSlotCount; i++) {
            Slot filterSlot = this.field_75151_b.get(i);
            if (filterSlot.func_75216_d()) {
                ItemStack existing = filterSlot.func_75211_c();
                if (existing.func_77973_b() == stack.func_77973_b() && existing.func_77960_j() == stack.func_77960_j()) {
                    return false; // Already in filter
                }
            }
        }
        for (int i = inputSlotCount; i < inputSlotCount + filterSlotCount; i++) {
            Slot filterSlot = this.field_75151_b.get(i);
            if (!filterSlot.func_75216_d()) {
                // Working on a copy leaves the player's stack untouched.
                ItemStack copy = stack.func_77946_l();
                copy.func_190920_e(1); // Ghost items always have stack size 1
                filterSlot.func_75215_d(copy);
                return true;
            }
        }
        return false;
    }

    /**
     * Ghost filter slot - the items placed here define the filter.
     */
    public static class FilterSlot extends SlotItemHandler {
        public FilterSlot(IItemHandler handler, int index, int xPosition, int yPosition) {
            super(handler, index, xPosition, yPosition);
        }

        @Override
        public int func_75219_a() {
            return 1; // Filter slots hold max 1 item
        }
    }
}
