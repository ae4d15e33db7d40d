/*
 * Destroys items in two ways. On the server, when ModConfig.trashCanPullsItems is set, it sweeps
 * dropped item entities from the space just above the block every fourth tick; its item handler
 * also accepts any inserted stack and discards it. Both paths feed destroyItems, which adds to a
 * saved counter, emits smoke and occasionally plays a sound. The counter is written to NBT and
 * sent to clients through the update tag and packet.
 */
package com.alsazo.tileentity;

import com.alsazo.ModConfig;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Void Trash Can Tile Entity
 * Simple trash can that destroys all items dropped on or inserted into it.
 */
public class TileEntityVoidTrashCan extends TileEntity implements ITickable {

    /**
     * Running total of destroyed items, saved under "destroyed".
     */
    private long itemsDestroyed = 0;
    /**
     * Not saved, so the four-tick phase restarts from zero after a reload.
     */
    private int tickCounter = 0;

    public long getItemsDestroyed() {
        return this.itemsDestroyed;
    }

    @Override
    public void func_73660_a() {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;
        // Inserted items are destroyed either way; only the pick-up of dropped items is optional.
        if (!ModConfig.trashCanPullsItems) return;

        this.tickCounter++;
        // On counts 1 to 3 the tick only counts up; on count 4 it resets to 0 and sweeps, so a
        // sweep runs every fourth tick.
        if (this.tickCounter < 4) return; // Check every 4 ticks
        this.tickCounter = 0;

        // Find and destroy item entities above the trash can
        List<EntityItem> items = this.field_145850_b.func_72872_a(
                EntityItem.class,
                new AxisAlignedBB(
                        this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p(),
                        this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 2, this.field_174879_c.func_177952_p() + 1
                )
        );

        for (EntityItem entity : items) {
            if (entity.field_70128_L) continue;

            // Each entity is destroyed whole whatever its stack size, and a sweep has no cap on
            // entities or items.
            int count = entity.func_92059_d().func_190916_E();
            entity.func_70106_y();
            destroyItems(count);
        }
    }

    private void destroyItems(int count) {
        this.itemsDestroyed += count;
        // func_70296_d is called on every destruction, including each real insertion through
        // VoidHandler.
        func_70296_d();

        // Visual feedback
        if (this.field_145850_b instanceof WorldServer) {
            WorldServer ws = (WorldServer) this.field_145850_b;
            ws.func_175739_a(EnumParticleTypes.SMOKE_NORMAL,
                    this.field_174879_c.func_177958_n() + 0.5,
                    this.field_174879_c.func_177956_o() + 1.0,
                    this.field_174879_c.func_177952_p() + 0.5,
                    2, 0.2, 0.1, 0.2, 0.01);
        }

        // Sound - throttled to avoid spam
        if (this.field_145850_b.func_82737_E() % 20 == 0) {
            // Plays only when func_82737_E is a multiple of 20, so most destructions are silent;
            // several destructions in such a tick each play it.
            this.field_145850_b.func_184133_a(null, this.field_174879_c,
                    SoundEvents.field_187646_bt,
                    SoundCategory.BLOCKS,
                    0.1f, 2.0f);
        }
    }

    // ========== NBT ==========

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74772_a("destroyed", this.itemsDestroyed);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.itemsDestroyed = compound.func_74763_f("destroyed");
    }

    // ========== NETWORK SYNC ==========

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(
                this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net,
                             SPacketUpdateTileEntity pkt) {
        // The client loads the sent counter through the same path as saved data.
        func_145839_a(pkt.func_148857_g());
    }

    // ========== CAPABILITIES ==========

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // Every side, including null, exposes the destroying handler.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // Each request builds a new wrapper that holds nothing but this tile.
            return (T) new VoidHandler(this);
        }
        return super.getCapability(capability, facing);
    }

    /**
     * Item handler that destroys all inserted items.
     */
    private static class VoidHandler implements IItemHandler {
        private final TileEntityVoidTrashCan trashCan;

        VoidHandler(TileEntityVoidTrashCan trashCan) {
            this.trashCan = trashCan;
        }

        @Override
        public int getSlots() {
            // A single slot that always reads empty, so senders always see room.
            return 1;
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return ItemStack.field_190927_a;
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // Simulated inserts change nothing but still report the stack as consumed. Only real
            // inserts of non-empty stacks add to itemsDestroyed, and the whole stack counts even
            // above the 64 given by getSlotLimit.
            if (!simulate && !stack.func_190926_b()) {
                trashCan.destroyItems(stack.func_190916_E());
            }
            return ItemStack.field_190927_a; // Consumed all
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Nothing can be taken out.
            return ItemStack.field_190927_a;
        }

        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }
    }
}
