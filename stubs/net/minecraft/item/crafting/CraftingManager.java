// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the recipes, by name; a second recipe under a name is refused.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CraftingManager {
    /** Stand-in only: the registered recipes. */
    public static final Map<ResourceLocation, ShapedRecipes> RECIPES = new LinkedHashMap<>();

    /** Stand-in only: GameRegistry.addShapedRecipe registers here. */
    public static void register(ResourceLocation name, ShapedRecipes recipe) {
        if (RECIPES.containsKey(name)) throw new IllegalStateException("Duplicate recipe ignored with ID " + name);
        RECIPES.put(name, recipe);
    }

    /** Stand-in only: what the nine stacks of a 3x3 crafting grid, row by row, make. */
    public static ItemStack findMatchingResult(ItemStack... grid) {
        for (ShapedRecipes recipe : RECIPES.values()) {
            if (recipe.matches(grid)) return recipe.func_77571_b().func_77946_l();
        }
        return ItemStack.field_190927_a;
    }
}
