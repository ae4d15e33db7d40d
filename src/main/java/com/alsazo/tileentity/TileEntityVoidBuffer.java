/*
 * Holds items in a 54-slot store and moves them into the block below, while a 9-slot filter makes
 * matching items vanish as they are inserted. Other blocks reach it only through BufferHandler,
 * which getCapability builds fresh for every side. Its insertItem checks the filter first,
 * counting filtered items and showing particles, and otherwise fills storage. Each server tick
 * either counts down pushCooldown or tries pushItemsDown, which moves up to 16 items from the
 * first slot the block below accepts. Storage, filter and the voided total are saved to NBT and
 * also sent whole in the update tag and packet.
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Void Buffer - 54-slot local storage that pushes items down to containers below.
 * Optional ghost filter lets specific items destroy instantly on insert.
 */
public class TileEntityVoidBuffer extends TileEntity implements ITickable {

    public static final int STORAGE_SLOTS = 54;
    public static final int FILTER_SLOTS = 9;

    /**
     * Changes to any slot call func_70296_d on the outer tile entity, the same call the tick makes
     * after a push.
     */
    private final ItemStackHandler storage = new ItemStackHandler(STORAGE_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            TileEntityVoidBuffer.this.func_70296_d();
        }
    };

    /**
     * Filter entries act as ghost items: each slot holds at most one, and isItemFiltered compares
     * only item and metadata.
     */
    private final ItemStackHandler filterInventory = new ItemStackHandler(FILTER_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            TileEntityVoidBuffer.this.func_70296_d();
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1; // Ghost slots
        }
    };

    /**
     * Running total of items destroyed by the filter, saved under the key voided.
     */
    private long itemsVoided = 0;
    /**
     * Not saved, so a loaded buffer may push on its first tick.
     */
    private int pushCooldown = 0;

    public ItemStackHandler getStorage() {
        return storage;
    }

    public ItemStackHandler getFilterInventory() {
        return filterInventory;
    }

    public long getItemsVoided() {
        return itemsVoided;
    }

    /**
     * Server only. After a successful push, waits ModConfig.bufferPushCooldown ticks before the next
     * one, so with the default of 4 at most 16 items move per 5 ticks.
     */
    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        if (pushCooldown > 0) {
            pushCooldown--;
            return;
        }

        if (pushItemsDown()) {
            pushCooldown = ModConfig.bufferPushCooldown;
            func_70296_d();
        }
    }

    /**
     * Returns true once at least one item moves. Each slot is simulated for up to 16 items and
     * really inserted below, then only the accepted count is extracted. So if 10 of 16 are taken,
     * 6 stay in the slot. It stops at the first slot that moves anything.
     */
    private boolean pushItemsDown() {
        BlockPos belowPos = field_174879_c.func_177977_b();
        TileEntity teBelow = field_145850_b.func_175625_s(belowPos);

        if (teBelow == null) {
            return false;
        }

        // Uses the handler the block below offers on its top face; without one nothing moves.
        IItemHandler handlerBelow = teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        if (handlerBelow == null) {
            return false;
        }

        for (int i = 0; i < STORAGE_SLOTS; i++) {
            ItemStack stack = storage.extractItem(i, 16, true);
            if (stack.func_190926_b()) continue;

            ItemStack remainder = ItemHandlerHelper.insertItemStacked(handlerBelow, stack, false);
            int inserted = stack.func_190916_E() - remainder.func_190916_E();

            if (inserted > 0) {
                storage.extractItem(i, inserted, false);
                return true;
            }
        }

        return false;
    }

    /**
     * Stack size and NBT are ignored, and an empty stack never matches.
     */
    public boolean isItemFiltered(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < FILTER_SLOTS; i++) {
            ItemStack filter = filterInventory.getStackInSlot(i);
            if (!filter.func_190926_b() && filter.func_77973_b() == stack.func_77973_b() && filter.func_77960_j() == stack.func_77960_j()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only raises the total and requests PORTAL particles at the block's upper centre on a server
     * world; the caller simply does not store the items.
     */
    private void voidItems(int count) {
        if (count <= 0) return;
        itemsVoided += count;
        if (field_145850_b instanceof WorldServer) {
            ((WorldServer) field_145850_b).func_175739_a(EnumParticleTypes.PORTAL,
                field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.8, field_174879_c.func_177952_p() + 0.5,
                2, 0.2, 0.2, 0.2, 0.05);
        }
    }

    /**
     * Gives 0 when empty, else 1 plus the fill fraction of slot capacity times 14, truncated. With
     * 54 slots of 64 (3456), 1728 items gives 8 and a full store gives 15. A store full of
     * 16-stack items holds 864, giving 1 + 3 = 4.
     */
    public int getComparatorOutput() {
        int totalItems = 0;
        int totalCapacity = 0;

        for (int i = 0; i < STORAGE_SLOTS; i++) {
            totalItems += storage.getStackInSlot(i).func_190916_E();
            totalCapacity += storage.getSlotLimit(i);
        }

        if (totalCapacity == 0 || totalItems == 0) return 0;
        return 1 + (int)((double)totalItems / totalCapacity * 14);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74782_a("storage", storage.serializeNBT());
        compound.func_74782_a("filter", filterInventory.serializeNBT());
        compound.func_74772_a("voided", itemsVoided);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A tag without a section leaves that inventory as it is, while a missing voided key reads
        // as 0.
        if (compound.func_74764_b("storage")) {
            storage.deserializeNBT(compound.func_74775_l("storage"));
        }
        if (compound.func_74764_b("filter")) {
            filterInventory.deserializeNBT(compound.func_74775_l("filter"));
        }
        itemsVoided = compound.func_74763_f("voided");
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
    public boolean hasCapability(@Nonnull Capability<?> cap, @Nullable EnumFacing side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(cap, side);
    }

    @Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> cap, @Nullable EnumFacing side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // A new wrapper per call; it keeps no state of its own, so every copy acts on the same
            // storage.
            return (T) new BufferHandler(this);
        }
        return super.getCapability(cap, side);
    }

    private static class BufferHandler implements IItemHandler {
        private final TileEntityVoidBuffer buffer;

        BufferHandler(TileEntityVoidBuffer buffer) {
            this.buffer = buffer;
        }

        @Override
        public int getSlots() {
            return STORAGE_SLOTS;
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return buffer.storage.getStackInSlot(slot);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Filtered stacks are always wholly accepted with an empty remainder, and a simulated
            // insert counts nothing. Other stacks go into the given storage slot under normal
            // stacking limits.
            if (stack.func_190926_b()) return ItemStack.field_190927_a;
            if (buffer.isItemFiltered(stack)) {
                if (!simulate) buffer.voidItems(stack.func_190916_E());
                return ItemStack.field_190927_a;
            }
            // Accept into storage
            return buffer.storage.insertItem(slot, stack, simulate);
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return buffer.storage.extractItem(slot, amount, simulate);
        }

        @Override
        public int getSlotLimit(int slot) {
            return buffer.storage.getSlotLimit(slot);
        }
    }
}
