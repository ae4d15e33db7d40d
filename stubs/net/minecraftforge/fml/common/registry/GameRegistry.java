// Stand-in for Forge 14.23.5 (stubs/, not Forge): registers tile entities and shaped recipes.
package net.minecraftforge.fml.common.registry;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    /** Leading strings are the pattern rows; then pairs of a character and an ItemStack, Item or Block. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, @Nonnull ItemStack output, Object... params) {
        // Drops group; Forge keeps it on the recipe.
        CraftingManager.register(name, new ShapedRecipes(output, params));
    }
}
