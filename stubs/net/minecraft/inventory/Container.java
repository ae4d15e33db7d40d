// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a container: its slots and the merge that shift-click uses.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>(); // inventorySlots

    protected Slot func_75146_a(Slot slotIn) { // addSlotToContainer
        field_75151_b.add(slotIn);
        return slotIn;
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn); // canInteractWith

    /**
     * The game returns the slot's stack here; this always gives EMPTY.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; } // transferStackInSlot

    /**
     * Moves the stack into slots startIndex to endIndex - 1: first onto equal stacks, then into
     * empty slots that take it, each within the slot's and the stack's limit. True if any moved.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) { // mergeItemStack
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack target = slot.func_75211_c();
                int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                if (pass == 0 && !target.func_190926_b() && stack.func_77985_e()
                        && ItemStack.func_179545_c(stack, target) && ItemStack.func_77970_a(stack, target)) {
                    int move = Math.min(limit - target.func_190916_E(), stack.func_190916_E());
                    if (move > 0) {
                        target.func_190917_f(move);
                        stack.func_190918_g(move);
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && target.func_190926_b() && slot.func_75214_a(stack)) {
                    // The game stops after one empty slot; this keeps filling.
                    slot.func_75215_d(stack.func_77979_a(limit));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
