// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the vanilla blocks that the mod, its recipes and its example use, each with
// its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = block("air", new Block(Material.field_151573_f)); // AIR
    public static final Block field_150343_Z = block("obsidian", new Block(Material.field_151573_f)); // OBSIDIAN
    public static final Block field_150475_bE = block("emerald_block", new Block(Material.field_151573_f)); // EMERALD_BLOCK
    public static final Block field_150451_bX = block("redstone_block", new Block(Material.field_151573_f)); // REDSTONE_BLOCK
    public static final BlockHopper field_150438_bZ = block("hopper", new BlockHopper()); // HOPPER
    public static final BlockChest field_150486_ae = block("chest", new BlockChest()); // CHEST

    private static <T extends Block> T block(String name, T block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        // Air gets no item here; the game registers one for it.
        if (!"air".equals(name)) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        return block;
    }
}
