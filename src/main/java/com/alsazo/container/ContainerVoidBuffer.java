/*
 * Builds the slot list for the void buffer screen on server and client alike. Storage comes from
 * the tile's storage handler, one filter row uses ContainerAlsaZo.FilterSlot, and the player's
 * slots come last. FILTER_START and PLAYER_START mark where each range begins and steer
 * shift-clicks. Anything below PLAYER_START moves into the player's 36 slots, and player stacks
 * move only into storage, never into the filter.
 */
package com.alsazo.container;

import com.alsazo.tileentity.TileEntityVoidBuffer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slots in order: 54 storage, 9 filter, 27 main player slots, 9 hotbar slots. Each slot sits one
 * pixel inside the cell that GuiVoidBuffer draws for it.
 */
public class ContainerVoidBuffer extends Container {

    private static final int FILTER_START = TileEntityVoidBuffer.STORAGE_SLOTS;
    private static final int PLAYER_START = FILTER_START + TileEntityVoidBuffer.FILTER_SLOTS;

    private final TileEntityVoidBuffer tileEntity;

    public ContainerVoidBuffer(InventoryPlayer playerInv, TileEntityVoidBuffer te) {
        this.tileEntity = te;

        // The 6-by-9 loop is sized by hand while FILTER_START uses STORAGE_SLOTS, so the two must
        // agree (54) or shift-click ranges would land on the wrong slots.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 9; col++) {
                this.func_75146_a(new SlotItemHandler(te.getStorage(), col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int col = 0; col < TileEntityVoidBuffer.FILTER_SLOTS; col++) {
            // The filter row sits at y 134, eight pixels below the bottom of the storage grid (18
            // + 6 × 18 = 126).
            this.func_75146_a(new ContainerAlsaZo.FilterSlot(te.getFilterInventory(), col, 8 + col * 18, 134));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9 to 35 form the main grid; the hotbar's 0 to 8 are
                // added afterwards, so container index PLAYER_START + 27 is hotbar slot 0.
                this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 162 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, 220));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return playerIn.func_70092_e(
                tileEntity.func_174877_v().func_177958_n() + 0.5,
                tileEntity.func_174877_v().func_177956_o() + 0.5,
                tileEntity.func_174877_v().func_177952_p() + 0.5) <= 64.0;
    }

    /**
     * Storage and filter stacks go to the player's inventory, the player's stacks into storage.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack stackInSlot = slot.func_75211_c();
        ItemStack result = stackInSlot.func_77946_l();
        // Moves toward the player fill from the end of the player range (flag true); moves into
        // storage fill from slot 0 and stop before FILTER_START.
        boolean moved = index < PLAYER_START
                ? this.func_75135_a(stackInSlot, PLAYER_START, PLAYER_START + 36, true)
                : this.func_75135_a(stackInSlot, 0, FILTER_START, false);
        // If nothing merged, the result is empty and the slot is left as it was.
        if (!moved) return ItemStack.field_190927_a;

        // A fully moved stack clears the slot; a partly moved one is marked changed, so the
        // remainder is synced.
        if (stackInSlot.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        slot.func_190901_a(playerIn, stackInSlot);
        return result;
    }
}
