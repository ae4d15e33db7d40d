/*
 * Sets up a Void Hopper run in a WorldServer and reports the result. It loads the mod on the
 * client side, then places the same block on both sides of a Common Void Hopper. One chest is
 * filled with 12 of one item and 20 of another, and one of the first item goes into the hopper's
 * filter slot 0. The world is then ticked until that chest and the hopper's buffer are both empty.
 * Both chests and the hopper are read through IItemHandler, so the two helpers work on either kind
 * of inventory.
 */
package example;

import com.alsazo.AlsaZoMod;
import com.alsazo.init.ModBlocks;
import com.alsazo.tileentity.TileEntityAlsaZo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Plays the host: loads AlsaZo through the stand-in loader as single player (client side), puts a
 * Common Void Hopper between two chests, filters diamonds and runs the world until the upper chest
 * and the hopper are empty.
 */
public class VoidHopperExample {

    public static void main(String[] args) throws Exception {
        Loader.load(AlsaZoMod.class, Side.CLIENT);
        System.out.println("Loaded alsazo: " + ModelLoader.MODELS.size() + " item models bound, "
                + ModelLoader.MISSING.size() + " missing");

        WorldServer world = new WorldServer();
        BlockPos hopperPos = new BlockPos(0, 64, 0);
        // The same block is placed at both neighbours of hopperPos; the helper calls below read
        // the func_177984_a side as upper and the func_177977_b side as lower.
        world.func_175656_a(hopperPos.func_177977_b(), Blocks.field_150486_ae.func_176223_P());
        world.func_175656_a(hopperPos, ModBlocks.VOID_HOPPER_COMMON.func_176223_P());
        world.func_175656_a(hopperPos.func_177984_a(), Blocks.field_150486_ae.func_176223_P());

        IItemHandler upper = items(world, hopperPos.func_177984_a());
        IItemHandler lower = items(world, hopperPos.func_177977_b());
        upper.insertItem(0, new ItemStack(Items.field_151045_i, 12), false);
        upper.insertItem(1, new ItemStack(Items.field_151042_j, 20), false);
        // The cast relies on the block placed at hopperPos having created a TileEntityAlsaZo
        // there.
        TileEntityAlsaZo hopper = (TileEntityAlsaZo) world.func_175625_s(hopperPos);
        // A fresh hopper is in blacklist mode, as the screen test's first drawing shows, so this
        // one entry marks the first item for voiding while the second item may pass on.
        hopper.getFilterInventory().setStackInSlot(0, new ItemStack(Items.field_151045_i));
        System.out.println("Upper chest: " + contents(upper) + "; filter (blacklist): " + contents(hopper.getFilterInventory()));

        int ticks = 0;
        // The 2000-tick cap ends the run even if items never leave, and ticks then tells how long
        // the emptying took.
        while (ticks < 2000 && !(contents(upper).isEmpty() && contents(hopper.getInventory()).isEmpty())) {
            world.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks the Common Void Hopper destroyed " + hopper.getItemsVoided() + " items");
        System.out.println("Lower chest: " + contents(lower));
        System.out.println("Upper chest: " + contents(upper));
    }

    private static IItemHandler items(WorldServer world, BlockPos pos) {
        // Asks each tile for its item capability on the EnumFacing.DOWN side; chests and the
        // hopper are all read this way.
        return world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
    }

    /**
     * Keeps only non-empty stacks, so an empty list means every slot is empty; the stacks are the
     * ones the handler returns, not copies made here.
     */
    private static List<ItemStack> contents(IItemHandler handler) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).func_190926_b()) stacks.add(handler.getStackInSlot(i));
        }
        return stacks;
    }
}
