// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the vanilla items that the mod's recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_151042_j = item("iron_ingot", 64); // IRON_INGOT
    public static final Item field_151043_k = item("gold_ingot", 64); // GOLD_INGOT
    public static final Item field_151045_i = item("diamond", 64); // DIAMOND
    public static final Item field_151137_ax = item("redstone", 64); // REDSTONE
    public static final Item field_151129_at = item("lava_bucket", 1); // LAVA_BUCKET
    public static final Item field_151079_bi = item("ender_pearl", 16); // ENDER_PEARL
    public static final Item field_151072_bj = item("blaze_rod", 64); // BLAZE_ROD
    public static final Item field_151061_bv = item("ender_eye", 64); // ENDER_EYE
    public static final Item field_151156_bN = item("nether_star", 64); // NETHER_STAR

    private static Item item(String name, int maxStackSize) {
        Item item = new Item().func_77625_d(maxStackSize).setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
