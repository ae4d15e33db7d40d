// Stand-in for Forge 14.23.5 (stubs/, not Forge): helpers for moving stacks into item handlers.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
        return !a.func_190926_b() && a.func_77985_e() && ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
    }

    @Nonnull
    public static ItemStack copyStackWithSize(@Nonnull ItemStack itemStack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = itemStack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    /** Tops up the stacks that match first, then fills empty slots; returns what did not fit. */
    @Nonnull
    public static ItemStack insertItemStacked(IItemHandler inventory, @Nonnull ItemStack stack, boolean simulate) {
        if (inventory == null) return stack;
        for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++) {
            if (canItemStacksStack(inventory.getStackInSlot(i), stack)) stack = inventory.insertItem(i, stack, simulate);
        }
        for (int i = 0; i < inventory.getSlots() && !stack.func_190926_b(); i++) {
            if (inventory.getStackInSlot(i).func_190926_b()) stack = inventory.insertItem(i, stack, simulate);
        }
        return stack;
    }
}
