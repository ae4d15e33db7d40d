/*
 * Passes items straight through to the block below while counting how many arrive, and turns the
 * per-second count into a redstone strength. Insertion from any side goes through CounterHandler,
 * which calls forwardItemDown. On a real insert it adds the accepted amount to totalCounted and
 * recentCount. The server tick closes a 20-tick window by moving recentCount into lastSecondCount,
 * and notifies neighbours only when the derived level changes. The total and the last rate are
 * saved and sent in update data.
 */
package com.alsazo.tileentity;

import com.alsazo.ModConfig;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Void Counter TileEntity - counts items that pass through, then forwards down
 * Useful for automation systems that need to track throughput
 * Outputs a redstone signal based on items counted per second
 */
public class TileEntityVoidCounter extends TileEntity implements ITickable {

    // Counter data
    private long totalCounted = 0;

    /**
     * Items accepted in the current 20-tick window; cleared when the window closes.
     */
    private int recentCount = 0;

    /**
     * Count from the last full window, reported as the rate and used for redstone output.
     */
    private int lastSecondCount = 0;

    /**
     * Ticks since the window opened; not saved, so a window restarts after loading.
     */
    private int tickCounter = 0;

    /**
     * Level neighbours were last told about, so unchanged seconds cause no notification.
     */
    private int lastRedstoneOutput = 0;

    public long getTotalCounted() {
        return totalCounted;
    }

    public int getRecentRate() {
        return lastSecondCount;
    }

    /**
     * tickCounter and lastRedstoneOutput are left alone, so neighbours only learn of the new level
     * when the current window ends.
     */
    public void resetCounter() {
        this.totalCounted = 0;
        this.recentCount = 0;
        this.lastSecondCount = 0;
        func_70296_d();
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        tickCounter++;

        // Update the count every 20 ticks (1 second)
        if (tickCounter >= 20) {
            tickCounter = 0;
            lastSecondCount = recentCount;
            recentCount = 0;

            // Calculate new redstone output
            int newOutput = getRedstoneOutput();
            if (newOutput != lastRedstoneOutput) {
                lastRedstoneOutput = newOutput;
                field_145850_b.func_175685_c(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_177230_c(), false);
            }
        }
    }

    // Redstone output based on items per second
    public int getRedstoneOutput() {
        // With the option off the level is 0. Above 1 item per second it is 1 + floor(2·log2 n),
        // capped at 15: 2 gives 3, 10 gives 7, and 128 or more gives 15.
        if (!ModConfig.counterRedstoneOutput) return 0;
        if (lastSecondCount == 0) return 0;
        if (lastSecondCount <= 1) return 1;

        // Logarithmic scale, capped at 15
        return Math.min(15, 1 + (int)(Math.log(lastSecondCount) / Math.log(2) * 2));
    }

    /**
     * Called only for real inserts that moved at least one item.
     */
    private void countItems(int count) {
        totalCounted += count;
        recentCount += count;
        func_70296_d();
    }

    /**
     * Returns what the block below did not take; with no world, no tile entity below, or no
     * handler on its top face, the whole stack comes back uncounted.
     */
    private ItemStack forwardItemDown(ItemStack stack, boolean simulate) {
        if (field_145850_b == null) return stack;

        BlockPos belowPos = field_174879_c.func_177977_b();
        TileEntity teBelow = field_145850_b.func_175625_s(belowPos);

        if (teBelow == null) return stack;

        IItemHandler handlerBelow = teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        if (handlerBelow == null) return stack;

        return ItemHandlerHelper.insertItemStacked(handlerBelow, stack, simulate);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74772_a("total", totalCounted);
        // Only the last-second rate is saved; the in-progress window starts from zero on load.
        compound.func_74768_a("recent", lastSecondCount);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        totalCounted = compound.func_74763_f("total");
        lastSecondCount = compound.func_74762_e("recent");
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // Counter accepts from all sides, but doesn't store items
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // A new handler on each call; all state lives on the counter itself.
            return (T) new CounterHandler(this);
        }
        return super.getCapability(capability, facing);
    }

    /**
     * Internal item handler that counts and forwards items
     */
    private static class CounterHandler implements IItemHandler {
        private final TileEntityVoidCounter counter;

        CounterHandler(TileEntityVoidCounter counter) {
            this.counter = counter;
        }

        @Override
        public int getSlots() {
            // One slot that always reads empty, since items never stay here.
            return 1;
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return ItemStack.field_190927_a; // Always empty - we don't store
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Forwarding simulates whenever the caller simulates, so callers see the true
            // remainder without anything being counted.
            if (stack.func_190926_b()) return ItemStack.field_190927_a;

            // Forward down to next inventory
            ItemStack remainder = counter.forwardItemDown(stack, simulate);

            // Count what was transferred (if not simulating)
            if (!simulate) {
                // Counts what the block below accepted: 64 offered with 24 returned counts 40.
                int inserted = stack.func_190916_E() - remainder.func_190916_E();
                if (inserted > 0) {
                    counter.countItems(inserted);
                }
            }

            return remainder;
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return ItemStack.field_190927_a; // Can't extract - we don't store
        }

        @Override
        public int getSlotLimit(int slot) {
            // Reports 64 for the slot even though nothing is kept.
            return 64;
        }
    }
}
