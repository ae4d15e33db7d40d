// Stand-in for Forge 14.23.5 (stubs/, not Forge): a container slot over one slot of an item handler.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        // For a modifiable handler, Forge empties the slot during this simulated insert, so the
        // item is not refused because of what the slot already holds; this stub can refuse it.
        return !stack.func_190926_b() && itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }

    @Override
    public void func_75215_d(@Nonnull ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); }

    @Override
    public void func_75218_e() { }

    @Override
    public int func_75219_a() { return itemHandler.getSlotLimit(index); }

    @Override
    public int func_178170_b(@Nonnull ItemStack stack) { return Math.min(func_75219_a(), stack.func_77976_d()); }
}
