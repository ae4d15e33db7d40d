/*
 * Runs a filtering hopper block entity: on each server tick, while the block's ENABLED property is
 * set and no cooldown is pending, it pulls stacks from the inventory above, picks up dropped item
 * entities over the block, and then either voids each buffered stack or pushes it down. All three
 * stages share the tier's per-cycle limits and the same shouldVoid decision, which combines the
 * filter slots with the whitelist and NBT-matching flags. If any stage moves or voids items, the
 * cooldown is reset from the tier. Tier, buffer, filter, flags, cooldown and the voided count are
 * written to NBT and sent to clients through the update tag. Neighbours reach the buffer through a
 * wrapper handler that voids filtered stacks on insertion.
 */
package com.alsazo.tileentity;

import com.alsazo.HopperTier;
import com.alsazo.ModConfig;
import com.alsazo.block.BlockAlsaZo;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Void Hopper Tile Entity with item filtering and auto-pull functionality.
 * Pulls items from inventory above, applies filter, voids filtered items.
 */
public class TileEntityAlsaZo extends TileEntity implements ITickable {

    /**
     * Decides slot counts and per-cycle limits; func_145839_a reassigns it from NBT and rebuilds
     * both handlers to the new sizes.
     */
    private HopperTier tier;
    private ItemStackHandler inventory;
    private ItemStackHandler filterInventory;
    private boolean whitelistMode = false;
    private boolean matchNBT = false;
    /**
     * Running total of voided items, saved under "voided" and kept when only the block's ENABLED
     * state changes.
     */
    private long itemsVoided = 0;
    /**
     * Ticks left before the next work cycle; it is set only after a cycle that did work, so an
     * idle hopper checks again every tick.
     */
    private int transferCooldown = 0;

    public TileEntityAlsaZo() {
        // Builds a COMMON-tier hopper; func_145839_a later replaces the tier and both handlers
        // with those from saved data.
        this(HopperTier.COMMON);
    }

    public TileEntityAlsaZo(HopperTier tier) {
        this.tier = tier;
        // Handlers are sized from the tier, so loops elsewhere bounded by tier.getInputSlots() and
        // getFilterSlots() stay within range.
        this.inventory = createInventory(tier.getInputSlots());
        this.filterInventory = createFilterInventory(tier.getFilterSlots());
    }

    private ItemStackHandler createInventory(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                // Every buffer slot change calls func_70296_d on the enclosing tile, the same call
                // made by the setters and after a working tick.
                TileEntityAlsaZo.this.func_70296_d();
            }
        };
    }

    private ItemStackHandler createFilterInventory(int size) {
        return new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                TileEntityAlsaZo.this.func_70296_d();
            }

            @Override
            public int getSlotLimit(int slot) {
                // Each filter slot holds one item; matching compares only a filter stack's item,
                // func_77960_j value and optionally its tags, never its size.
                return 1;
            }
        };
    }

    // ========== GETTERS / SETTERS ==========

    public HopperTier getTier() {
        return this.tier;
    }

    public boolean isWhitelistMode() {
        return this.whitelistMode;
    }

    public void setWhitelistMode(boolean whitelist) {
        this.whitelistMode = whitelist;
        func_70296_d();
        // Sends the new mode to clients at once; the flag is part of the update tag.
        syncToClient();
    }

    public void toggleWhitelistMode() {
        setWhitelistMode(!this.whitelistMode);
    }

    public boolean isMatchNBT() {
        return this.matchNBT;
    }

    public void setMatchNBT(boolean matchNBT) {
        this.matchNBT = matchNBT;
        func_70296_d();
        syncToClient();
    }

    public void toggleMatchNBT() {
        setMatchNBT(!this.matchNBT);
    }

    public long getItemsVoided() {
        return this.itemsVoided;
    }

    // ========== TICK LOGIC ==========

    @Override
    public void func_73660_a() {
        // Work happens only where field_72995_K is false, and the null check keeps the world
        // lookups below from running on a tile with no world.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;

        // Check enabled state
        if (!isEnabled()) return;

        // Handle cooldown
        if (transferCooldown > 0) {
            // A cooling tick does nothing else. With a cooldown of 8, a working tick 0 is followed
            // by idle ticks 1–8, and the next work happens on tick 9.
            transferCooldown--;
            return;
        }

        // The stages run in this order, so items pulled or picked up in this tick can be voided or
        // pushed down in the same tick. Each stage keeps its own slotsPerCycle budget, so one tick
        // can handle up to three times that many slots.
        boolean didWork = false;

        // Pull items from above
        didWork |= pullItemsFromAbove();

        // Pick up item entities above
        didWork |= pickupItemEntities();

        // Void or push down items in input slots based on filter
        didWork |= processInputSlots();

        if (didWork) {
            transferCooldown = tier.getCooldownTicks();
            func_70296_d();
        }
    }

    private boolean isEnabled() {
        if (this.field_145850_b == null) return false;
        // Reads ENABLED from the block state at this position; clearing it stops the tick without
        // discarding the tile (see shouldRefresh).
        return this.field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockAlsaZo.ENABLED);
    }

    /**
     * Only a different block replaces this tile, so toggling ENABLED keeps the buffer, filter and count.
     */
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    // ========== FILTER LOGIC ==========

    /**
     * Check if an item matches the filter.
     */
    public boolean matchesFilter(ItemStack stack) {
        // Empty stacks never match, so neither mode voids an empty stack.
        if (stack.func_190926_b()) return false;

        for (int i = 0; i < tier.getFilterSlots(); i++) {
            ItemStack filterStack = filterInventory.getStackInSlot(i);
            if (!filterStack.func_190926_b() && itemsMatch(filterStack, stack)) {
                return true;
            }
        }
        return false;
    }

    private boolean itemsMatch(ItemStack filter, ItemStack target) {
        // Item and func_77960_j value must both agree before tags are looked at; with matchNBT
        // off, stacks that differ only in tags match.
        if (filter.func_77973_b() != target.func_77973_b()) return false;

        if (filter.func_77960_j() != target.func_77960_j()) return false;

        if (this.matchNBT) {
            NBTTagCompound filterTag = filter.func_77978_p();
            NBTTagCompound targetTag = target.func_77978_p();

            // With matchNBT on, an untagged filter matches only untagged targets, so a plain
            // filter stack does not match the same item carrying tags.
            if (filterTag == null && targetTag == null) return true;
            if (filterTag == null || targetTag == null) return false;

            return filterTag.equals(targetTag);
        }

        return true;
    }

    /**
     * Check if an item should be voided based on filter mode.
     */
    public boolean shouldVoid(ItemStack stack) {
        // An empty stack and an empty filter both mean keep, so an unconfigured whitelist hopper
        // passes everything instead of voiding it all.
        if (stack.func_190926_b()) return false;

        // Check if filter is empty (no filters configured)
        if (isFilterEmpty()) {
            return false; // No filter = don't void anything
        }

        boolean matches = matchesFilter(stack);

        // Example: with cobblestone in the filter, blacklist mode voids cobblestone and keeps
        // dirt, while whitelist mode keeps cobblestone and voids dirt.
        if (this.whitelistMode) {
            // Whitelist: void items that DON'T match
            return !matches;
        } else {
            // Blacklist: void items that DO match
            return matches;
        }
    }

    private boolean isFilterEmpty() {
        for (int i = 0; i < tier.getFilterSlots(); i++) {
            if (!filterInventory.getStackInSlot(i).func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    // ========== ITEM PROCESSING ==========

    /**
     * Pull items from inventory above.
     */
    private boolean pullItemsFromAbove() {
        BlockPos abovePos = this.field_174879_c.func_177984_a();
        // Only a tile entity directly above is used, and its handler is requested for the DOWN
        // face.
        TileEntity teAbove = this.field_145850_b.func_175625_s(abovePos);
        if (teAbove == null) return false;

        IItemHandler handlerAbove = teAbove.getCapability(
                CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
                EnumFacing.DOWN
        );
        if (handlerAbove == null) return false;

        int maxTransfer = tier.getItemsPerCycle();
        int slotsToProcess = tier.getSlotsPerCycle();
        int slotsProcessed = 0;
        boolean didWork = false;

        // Stops once slotsPerCycle slots have moved or voided items; a slot that could not be
        // taken or accepted does not use up the budget.
        for (int i = 0; i < handlerAbove.getSlots() && slotsProcessed < slotsToProcess; i++) {
            ItemStack available = handlerAbove.getStackInSlot(i);
            if (available.func_190926_b()) continue;

            // Simulate extraction
            int toExtract = Math.min(available.func_190916_E(), maxTransfer);
            // The extraction is simulated first, so nothing leaves the source until its
            // destination is known, and shouldVoid judges the simulated stack. Each slot gives at
            // most itemsPerCycle items: 64 available with 8 per cycle extracts 8.
            ItemStack extracted = handlerAbove.extractItem(i, toExtract, true);

            if (extracted.func_190926_b()) continue;

            // Check if should void
            if (shouldVoid(extracted)) {
                // Actually extract and void
                ItemStack voided = handlerAbove.extractItem(i, toExtract, false);
                // Counts what the real extraction returned, which can be fewer than the simulation
                // offered.
                voidItems(voided.func_190916_E());
                slotsProcessed++;
                didWork = true;
            } else {
                // Try to insert into input slots
                ItemStack remainder = insertIntoInput(extracted, true);
                // Only the amount the buffer would accept is extracted: 8 offered with room for 5
                // takes 5 and leaves 3 in the source.
                int accepted = extracted.func_190916_E() - remainder.func_190916_E();

                if (accepted > 0) {
                    // Actually extract and insert
                    ItemStack actualExtracted = handlerAbove.extractItem(i, accepted, false);
                    // Performs for real the insertion simulated above, using the stack actually
                    // extracted.
                    insertIntoInput(actualExtracted, false);
                    slotsProcessed++;
                    didWork = true;
                }
            }
        }

        return didWork;
    }

    /**
     * Pick up item entities directly above the hopper.
     */
    private boolean pickupItemEntities() {
        // The box covers this block's column from half a block up to two blocks above its base, so
        // items resting on top or hovering just above are caught.
        AxisAlignedBB aabb = new AxisAlignedBB(
                this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p(),
                this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 2, this.field_174879_c.func_177952_p() + 1
        );

        List<EntityItem> items = this.field_145850_b.func_72872_a(EntityItem.class, aabb);
        int maxTransfer = tier.getItemsPerCycle();
        int slotsToProcess = tier.getSlotsPerCycle();
        int slotsProcessed = 0;
        boolean didWork = false;

        for (EntityItem entityItem : items) {
            if (slotsProcessed >= slotsToProcess) break;
            if (entityItem.field_70128_L) continue;

            ItemStack stack = entityItem.func_92059_d();
            if (stack.func_190926_b()) continue;

            if (shouldVoid(stack)) {
                // Voids up to itemsPerCycle from each entity. With 8 per cycle, a 20-item entity
                // loses 8 and stays, while a 5-item entity is voided whole and has func_70106_y
                // called on it.
                int toVoid = Math.min(stack.func_190916_E(), maxTransfer);
                voidItems(toVoid);

                if (toVoid >= stack.func_190916_E()) {
                    entityItem.func_70106_y();
                } else {
                    stack.func_190918_g(toVoid);
                }
                slotsProcessed++;
                didWork = true;
            } else {
                // Insert into input slots
                ItemStack toInsert = stack.func_77946_l();
                // Works on a capped copy, so the entity's stack is reduced only by the amount that
                // really went into the buffer.
                if (toInsert.func_190916_E() > maxTransfer) {
                    toInsert.func_190920_e(maxTransfer);
                }

                // Inserted for real without a simulation pass, because the entity is shrunk
                // afterwards by exactly the amount the buffer took.
                ItemStack remainder = insertIntoInput(toInsert, false);
                int inserted = toInsert.func_190916_E() - remainder.func_190916_E();

                if (inserted > 0) {
                    stack.func_190918_g(inserted);
                    if (stack.func_190926_b()) {
                        entityItem.func_70106_y();
                    }
                    slotsProcessed++;
                    didWork = true;
                }
            }
        }

        return didWork;
    }

    /**
     * Process items in input slots - void filtered items, push down the rest.
     */
    private boolean processInputSlots() {
        int maxTransfer = tier.getItemsPerCycle();
        int slotsToProcess = tier.getSlotsPerCycle();
        int slotsProcessed = 0;
        boolean didWork = false;

        // Slots are scanned from index 0, so low slots are served first; a slot that neither voids
        // nor pushes does not use up the budget.
        for (int i = 0; i < tier.getInputSlots() && slotsProcessed < slotsToProcess; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack.func_190926_b()) continue;

            if (shouldVoid(stack)) {
                // Void the item
                int toVoid = Math.min(stack.func_190916_E(), maxTransfer);
                // Example: a slot of 20 with 8 per cycle drops to 12 here, and the rest is voided
                // in later cycles.
                stack.func_190918_g(toVoid);
                if (stack.func_190926_b()) {
                    inventory.setStackInSlot(i, ItemStack.field_190927_a);
                }
                voidItems(toVoid);
                slotsProcessed++;
                didWork = true;
            } else {
                // Push down to storage below
                if (pushItemDown(i, maxTransfer)) {
                    slotsProcessed++;
                    didWork = true;
                }
            }
        }

        return didWork;
    }

    /**
     * Push items from input slot to container below.
     */
    private boolean pushItemDown(int slot, int maxTransfer) {
        BlockPos belowPos = this.field_174879_c.func_177977_b();
        TileEntity teBelow = this.field_145850_b.func_175625_s(belowPos);
        // Without a tile entity below, or a handler on its UP face, items stay buffered and the
        // slot is tried again in later cycles.
        if (teBelow == null) return false;

        IItemHandler handlerBelow = teBelow.getCapability(
                CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,
                EnumFacing.UP
        );
        if (handlerBelow == null) return false;

        // The simulated extraction finds what the slot can give, up to maxTransfer; the real
        // extraction below removes only what the destination accepted.
        ItemStack toInsert = inventory.extractItem(slot, maxTransfer, true);
        if (toInsert.func_190926_b()) return false;

        // Uses ItemHandlerHelper.insertItemStacked, which tries existing matching stacks below
        // before empty slots.
        ItemStack remainder = ItemHandlerHelper.insertItemStacked(handlerBelow, toInsert, false);
        int inserted = toInsert.func_190916_E() - remainder.func_190916_E();

        if (inserted > 0) {
            // Example: 8 offered and 3 fit below, so 3 leave the slot and 5 stay.
            inventory.extractItem(slot, inserted, false);
            return true;
        }

        return false;
    }

    /**
     * Insert items into input buffer slots.
     */
    private ItemStack insertIntoInput(ItemStack stack, boolean simulate) {
        // Fills slots from index 0 and returns what no slot took, which is empty if everything
        // fitted; with simulate true, the buffer is not changed.
        ItemStack remaining = stack.func_77946_l();

        for (int i = 0; i < tier.getInputSlots(); i++) {
            remaining = this.inventory.insertItem(i, remaining, simulate);
            if (remaining.func_190926_b()) break;
        }

        return remaining;
    }

    /**
     * Void items - update stats, particles, sounds.
     */
    private void voidItems(int count) {
        // A count of zero or less adds nothing to the total and makes no particles or sound.
        if (count <= 0) return;

        this.itemsVoided += count;

        if (ModConfig.enableParticles && this.field_145850_b instanceof WorldServer) {
            WorldServer ws = (WorldServer) this.field_145850_b;
            // Portal particles grow with the count as 3 + count/4, so 8 items give 5 particles and
            // 64 give 19.
            ws.func_175739_a(EnumParticleTypes.PORTAL,
                    this.field_174879_c.func_177958_n() + 0.5,
                    this.field_174879_c.func_177956_o() + 0.8,
                    this.field_174879_c.func_177952_p() + 0.5,
                    3 + (count / 4), 0.2, 0.2, 0.2, 0.05);

            // Batches of 16 or more add a burst of large smoke.
            if (count >= 16) {
                ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                        this.field_174879_c.func_177958_n() + 0.5,
                        this.field_174879_c.func_177956_o() + 1.0,
                        this.field_174879_c.func_177952_p() + 0.5,
                        2, 0.15, 0.1, 0.15, 0.01);
            }
        }

        // The sound plays when func_82737_E is a multiple of 10 or the batch is 16 or more; its
        // pitch lies between 1.8 and just under 2.2.
        if (ModConfig.enableSounds && (this.field_145850_b.func_82737_E() % 10 == 0 || count >= 16)) {
            this.field_145850_b.func_184133_a(null, this.field_174879_c,
                    SoundEvents.field_187534_aX,
                    SoundCategory.BLOCKS,
                    0.15f, 1.8f + this.field_145850_b.field_73012_v.nextFloat() * 0.4f);
        }
    }

    // ========== COMPARATOR OUTPUT ==========

    /**
     * Get comparator output signal based on buffer fullness.
     */
    public int getComparatorOutput() {
        int totalItems = 0;
        int totalCapacity = 0;

        for (int i = 0; i < tier.getInputSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            totalItems += stack.func_190916_E();
            totalCapacity += inventory.getSlotLimit(i);
        }

        // Keeps a tier with no input slots from dividing by zero.
        if (totalCapacity == 0) return 0;
        if (totalItems == 0) return 0;

        // Any non-empty buffer gives at least 1 and a full buffer gives 15. For example, 32 items
        // in 4 slots of 64 gives 1 + (int)(0.125 * 14) = 2.
        return 1 + (int) ((double) totalItems / totalCapacity * 14.0);
    }

    // ========== ACCESSORS FOR GUI/CONTAINER ==========

    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    public ItemStackHandler getFilterInventory() {
        return this.filterInventory;
    }

    // ========== NBT SERIALIZATION ==========

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        // The tier is stored as its meta, so loading can rebuild handlers of the right size before
        // restoring their contents.
        compound.func_74768_a("tier", tier.getMeta());
        compound.func_74782_a("inventory", inventory.serializeNBT());
        compound.func_74782_a("filter", filterInventory.serializeNBT());
        compound.func_74768_a("cooldown", transferCooldown);
        compound.func_74757_a("whitelist", whitelistMode);
        compound.func_74757_a("matchNBT", matchNBT);
        compound.func_74772_a("voided", itemsVoided);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // Handlers are rebuilt before deserializing so restored contents land in handlers sized
        // for the saved tier. Any reference taken earlier from getInventory still points at the
        // old handler.
        this.tier = HopperTier.fromMeta(compound.func_74762_e("tier"));
        this.inventory = createInventory(tier.getInputSlots());
        this.filterInventory = createFilterInventory(tier.getFilterSlots());

        // If a key is missing, the fresh empty handler stays in place.
        if (compound.func_74764_b("inventory")) {
            inventory.deserializeNBT(compound.func_74775_l("inventory"));
        }
        if (compound.func_74764_b("filter")) {
            filterInventory.deserializeNBT(compound.func_74775_l("filter"));
        }

        this.transferCooldown = compound.func_74762_e("cooldown");
        this.whitelistMode = compound.func_74767_n("whitelist");
        this.matchNBT = compound.func_74767_n("matchNBT");
        this.itemsVoided = compound.func_74763_f("voided");
    }

    // ========== NETWORK SYNC ==========

    @Override
    public NBTTagCompound func_189517_E_() {
        // The update tag is the full save data, so clients receive the buffer, filter, mode flags
        // and counters.
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        // The client applies the packet through the same load path and rebuilds its handlers from
        // the tier it was sent.
        func_145839_a(pkt.func_148857_g());
    }

    private void syncToClient() {
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            // Passes the current state unchanged as both old and new, with flags 3, so the update
            // reaches clients without the block state changing.
            this.field_145850_b.func_184138_a(this.field_174879_c,
                    this.field_145850_b.func_180495_p(this.field_174879_c),
                    this.field_145850_b.func_180495_p(this.field_174879_c),
                    3);
        }
    }

    // ========== CAPABILITIES ==========

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // Every side, including null, exposes the item handler.
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // Each call builds a new wrapper that holds only the tile and reads its current
            // fields, so a wrapper made before a reload sees the rebuilt inventory.
            return (T) new ExternalItemHandler(this);
        }
        return super.getCapability(capability, facing);
    }

    /**
     * External item handler over the input slots that voids filtered items on insertion.
     */
    private static class ExternalItemHandler implements IItemHandler {
        private final TileEntityAlsaZo hopper;

        ExternalItemHandler(TileEntityAlsaZo hopper) {
            this.hopper = hopper;
        }

        @Override
        public int getSlots() {
            return hopper.tier.getInputSlots();
        }

        @Nonnull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return hopper.inventory.getStackInSlot(slot);
        }

        @Nonnull
        @Override
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            if (stack.func_190926_b()) return ItemStack.field_190927_a;

            // Check if should void
            if (hopper.shouldVoid(stack)) {
                if (!simulate) {
                    // Voids the whole offered stack regardless of slot or itemsPerCycle and
                    // reports it fully consumed in both simulated and real calls, so a simulating
                    // sender expects all of it to be taken.
                    hopper.voidItems(stack.func_190916_E());
                }
                return ItemStack.field_190927_a; // Consumed
            }

            // Kept items go straight into the buffer slot under its normal limits.
            return hopper.inventory.insertItem(slot, stack, simulate);
        }

        @Nonnull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // Neighbours can extract buffered items directly from any slot.
            return hopper.inventory.extractItem(slot, amount, simulate);
        }

        @Override
        public int getSlotLimit(int slot) {
            return hopper.inventory.getSlotLimit(slot);
        }
    }
}
