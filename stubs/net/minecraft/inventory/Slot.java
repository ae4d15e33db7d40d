// Stand-in for Minecraft 1.12.2 (stubs/, not the game): one slot of a container, over one slot of an inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c; // inventory
    private final int slotIndex;
    public int field_75223_e; // xPos
    public int field_75221_f; // yPos

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventoryIn;
        this.slotIndex = index;
        this.field_75223_e = xPosition;
        this.field_75221_f = yPosition;
    }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); } // getStack

    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); } // getHasStack

    public void func_75215_d(ItemStack stack) { // putStack
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() { field_75224_c.func_70296_d(); } // onSlotChanged

    public int func_75219_a() { return field_75224_c.func_70297_j_(); } // getSlotStackLimit

    public int func_178170_b(ItemStack stack) { return func_75219_a(); } // getItemStackLimit

    public boolean func_75214_a(ItemStack stack) { return true; } // isItemValid

    public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) { // onTake
        func_75218_e();
        return stack;
    }
}
