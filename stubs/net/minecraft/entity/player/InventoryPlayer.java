// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the player's 36 main and hotbar slots (0-8 hotbar).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    private final ItemStack[] mainInventory = new ItemStack[36];

    public InventoryPlayer(EntityPlayer playerIn) {
        Arrays.fill(mainInventory, ItemStack.field_190927_a);
    }

    /**
     * The game's inventory has 41 slots, counting armour and offhand; this stub has 36.
     */
    @Override
    public int func_70302_i_() { return mainInventory.length; }

    @Override
    public ItemStack func_70301_a(int index) { return mainInventory[index]; }

    @Override
    public void func_70299_a(int index, ItemStack stack) { mainInventory[index] = stack; }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public void func_70296_d() { }
}
