// Stand-in for Minecraft 1.12.2 (stubs/, not the game): drops a stack into the world as one item entity.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) { // spawnItemStack
        worldIn.func_72838_d(new EntityItem(worldIn, x + 0.5, y + 0.5, z + 0.5, stack.func_77979_a(stack.func_190916_E())));
    }
}
