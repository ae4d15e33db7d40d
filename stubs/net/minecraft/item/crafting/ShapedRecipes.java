// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a shaped recipe: a pattern of ingredients, matched anywhere in a 3x3 grid
// and mirrored.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ShapedRecipes {
    private final ItemStack output;
    private final String[] rows;
    private final Map<Character, ItemStack> keys = new HashMap<>();

    /** The pattern rows, then a character and an ItemStack, Item or Block for each key. */
    public ShapedRecipes(ItemStack output, Object... params) {
        this.output = output;
        int count = 0;
        while (params[count] instanceof String) count++;
        rows = new String[count];
        System.arraycopy(params, 0, rows, 0, count);
        for (int i = count; i + 1 < params.length; i += 2) {
            Object value = params[i + 1];
            keys.put((Character) params[i], value instanceof ItemStack ? (ItemStack) value
                    : value instanceof Item ? new ItemStack((Item) value) : new ItemStack((Block) value));
        }
    }

    public ItemStack func_77571_b() { return output; } // getRecipeOutput

    /** Stand-in only: whether the nine stacks of a 3x3 grid, row by row, make this recipe. */
    public boolean matches(ItemStack[] grid) {
        int width = rows[0].length();
        for (int dx = 0; dx + width <= 3; dx++) {
            for (int dy = 0; dy + rows.length <= 3; dy++) {
                if (matches(grid, dx, dy, false) || matches(grid, dx, dy, true)) return true;
            }
        }
        return false;
    }

    private boolean matches(ItemStack[] grid, int dx, int dy, boolean mirrored) {
        int width = rows[0].length();
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int px = mirrored ? dx + width - 1 - x : x - dx;
                int py = y - dy;
                boolean inside = x >= dx && x < dx + width && py >= 0 && py < rows.length;
                // A pattern char without a key counts as empty; the game refuses such a recipe.
                ItemStack key = inside ? keys.getOrDefault(rows[py].charAt(px), ItemStack.field_190927_a) : ItemStack.field_190927_a;
                ItemStack cell = grid[y * 3 + x];
                // Meta must match exactly; the game's ingredients also accept wildcard meta.
                if (key.func_190926_b() ? !cell.func_190926_b()
                        : cell.func_190926_b() || !ItemStack.func_179545_c(key, cell)) return false;
            }
        }
        return true;
    }
}
