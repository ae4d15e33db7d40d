// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the vanilla hopper block (a crafting ingredient here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockHopper extends Block {
    public BlockHopper() { super(Material.field_151573_f); }
}
