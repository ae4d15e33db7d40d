// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a dropped item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item;

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        super(worldIn);
        field_70130_N = 0.25F;
        field_70131_O = 0.25F;
        func_70107_b(x, y, z);
        item = stack;
    }

    public ItemStack func_92059_d() { return item; } // getItem
}
