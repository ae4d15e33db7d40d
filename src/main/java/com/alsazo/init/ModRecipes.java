package com.alsazo.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Each higher tier takes the tier below as its centre 'V', so hoppers can only be made in the
 * order Common, Uncommon, Rare, Epic. The Counter and Buffer each also consume a Common hopper.
 */
public class ModRecipes {

    /**
     * Each recipe name under the alsazo namespace must be unique, since the registry rejects a
     * second recipe with the same name. The null argument leaves a recipe without a group. Every
     * letter in the pattern rows must have a matching character and stack pair after the rows, and
     * the three rows must stay the same width.
     */
    public static void init() {
        // Obsidian + Hopper + Ender Pearl → Void Hopper Common
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_hopper_common"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_COMMON)),
                "OHO",
                "OEO",
                "OOO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'H', new ItemStack(Blocks.field_150438_bZ),
                'E', new ItemStack(Items.field_151079_bi));

        // Common Void Hopper + Gold Ingots + Blaze Rod → Uncommon
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_hopper_uncommon"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_UNCOMMON)),
                "GGG",
                "GVG",
                "GBG",
                'G', new ItemStack(Items.field_151043_k),
                'V', new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_COMMON)),
                'B', new ItemStack(Items.field_151072_bj));

        // Uncommon Void Hopper + Diamonds + Eye of Ender → Rare
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_hopper_rare"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_RARE)),
                "DDD",
                "DVD",
                "DED",
                'D', new ItemStack(Items.field_151045_i),
                'V', new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_UNCOMMON)),
                'E', new ItemStack(Items.field_151061_bv));

        // Rare Void Hopper + Emerald Blocks + Nether Stars → Epic
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_hopper_epic"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_EPIC)),
                "ENE",
                "EVE",
                "ENE",
                'E', new ItemStack(Blocks.field_150475_bE),
                'V', new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_RARE)),
                'N', new ItemStack(Items.field_151156_bN));

        // Void Trash Can: Obsidian + Lava Bucket + Ender Pearl
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_trash_can"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_TRASH_CAN)),
                "OOO",
                "OLO",
                "OEO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'L', new ItemStack(Items.field_151129_at),
                'E', new ItemStack(Items.field_151079_bi));

        // Void Counter: Iron + Redstone + Common Void Hopper
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_counter"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_COUNTER)),
                "IRI",
                "IVI",
                "IRI",
                'I', new ItemStack(Items.field_151042_j),
                'R', new ItemStack(Items.field_151137_ax),
                'V', new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_COMMON)));

        // Void Buffer: Chests + Common Void Hopper + Gold Ingot + Obsidian
        GameRegistry.addShapedRecipe(new ResourceLocation("alsazo", "void_buffer"),
                null,
                new ItemStack(Item.func_150898_a(ModBlocks.VOID_BUFFER)),
                "CCC",
                "CVG",
                "OOO",
                'C', new ItemStack(Blocks.field_150486_ae),
                'V', new ItemStack(Item.func_150898_a(ModBlocks.VOID_HOPPER_COMMON)),
                'G', new ItemStack(Items.field_151043_k),
                'O', new ItemStack(Blocks.field_150343_Z));
    }
}
