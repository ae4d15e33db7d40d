// Stand-in for Minecraft 1.12.2 (stubs/, not the game): an item type.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /** Stand-in only: each block's item, filled when its ItemBlock is registered. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private int maxStackSize = 64;

    /**
     * A block without an item gives null here; the game gives Items.AIR.
     */
    public static Item func_150898_a(Block blockIn) { return BLOCK_TO_ITEM.get(blockIn); } // getItemFromBlock

    public Item func_77625_d(int maxStackSize) { // setMaxStackSize
        this.maxStackSize = maxStackSize;
        return this;
    }

    public int func_77639_j() { return maxStackSize; } // getItemStackLimit

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) { } // addInformation
}
