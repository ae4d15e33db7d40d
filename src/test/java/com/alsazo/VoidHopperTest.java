/*
 * Checks the void hopper tiers on a fresh server world. A hopper at pos sits between a chest below
 * and a chest above holding 12 diamonds and 20 iron, and after a number of ticks the test counts
 * what passed down and what was destroyed. Filter modes, NBT matching, redstone stopping, tier
 * speed, pulling in dropped items, direct inserts, breaking, and an NBT save and reload are each
 * checked in turn.
 */
package com.alsazo;

import static com.alsazo.TestHost.count;
import static com.alsazo.TestHost.items;
import static com.alsazo.TestHost.place;
import static com.alsazo.TestHost.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alsazo.block.BlockAlsaZo;
import com.alsazo.init.ModBlocks;
import com.alsazo.tileentity.TileEntityAlsaZo;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.IItemHandler;

import org.junit.Before;
import org.junit.Test;

public class VoidHopperTest {

    private static final Item DIAMOND = Items.field_151045_i;
    private static final Item IRON = Items.field_151042_j;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private WorldServer world;

    @Before
    public void setUp() {
        TestHost.start();
        world = new WorldServer();
    }

    /** A hopper of the block's tier at pos, a chest above with 12 diamonds and 20 iron, and one below. */
    private TileEntityAlsaZo hopperBetweenChests(Block hopper) {
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, hopper);
        place(world, pos.func_177984_a(), Blocks.field_150486_ae);
        items(world, pos.func_177984_a()).insertItem(0, new ItemStack(DIAMOND, 12), false);
        items(world, pos.func_177984_a()).insertItem(1, new ItemStack(IRON, 20), false);
        return (TileEntityAlsaZo) world.func_175625_s(pos);
    }

    private ItemStack tagged(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        NBTTagCompound tag = new NBTTagCompound();
        // func_74768_a stores the int 7 under owner and func_77982_d attaches the tag, so the
        // stack differs from a plain one only in NBT.
        tag.func_74768_a("owner", 7);
        stack.func_77982_d(tag);
        return stack;
    }

    @Test
    public void hopperDestroysFilteredItemsAndPassesTheRestDown() {
        TileEntityAlsaZo hopper = hopperBetweenChests(ModBlocks.VOID_HOPPER_COMMON);
        hopper.getFilterInventory().setStackInSlot(0, new ItemStack(DIAMOND));
        // The Common tier moves one item per 9 ticks, as higherTiersMoveMoreAndWaitLess shows, so
        // 32 items need about 288 ticks; 400 leave room.
        tick(world, 400);
        assertEquals(12, hopper.getItemsVoided());
        assertEquals(20, count(items(world, pos.func_177977_b()), IRON));
        // Both sums must be zero: no diamond got below and no iron was left above.
        assertEquals(0, count(items(world, pos.func_177977_b()), DIAMOND) + count(items(world, pos.func_177984_a()), IRON));
    }

    @Test
    public void whitelistEmptyFilterAndNbtMatchingDecideWhatIsDestroyed() {
        TileEntityAlsaZo whitelist = hopperBetweenChests(ModBlocks.VOID_HOPPER_EPIC);
        whitelist.getFilterInventory().setStackInSlot(0, new ItemStack(DIAMOND));
        // Whitelist mode inverts the filter: the 20 iron, which are not in it, are destroyed and
        // the 12 diamonds pass.
        whitelist.setWhitelistMode(true);
        tick(world, 5);
        assertEquals(20, whitelist.getItemsVoided());
        assertEquals(12, count(items(world, pos.func_177977_b()), DIAMOND));

        // A new world, and the helper builds the same layout again at pos.
        world = new WorldServer();
        TileEntityAlsaZo emptyFilter = hopperBetweenChests(ModBlocks.VOID_HOPPER_EPIC);
        tick(world, 5);
        assertEquals(0, emptyFilter.getItemsVoided());
        // With an empty filter nothing is destroyed, even outside whitelist mode, and all 32 items
        // reach the lower chest.
        assertEquals(32, count(items(world, pos.func_177977_b()), DIAMOND) + count(items(world, pos.func_177977_b()), IRON));

        world = new WorldServer();
        TileEntityAlsaZo nbt = hopperBetweenChests(ModBlocks.VOID_HOPPER_EPIC);
        nbt.setMatchNBT(true);
        nbt.getFilterInventory().setStackInSlot(0, tagged(DIAMOND, 1));
        // Slot 2 of the upper chest gets 5 diamonds with the same tag as the filter's diamond.
        items(world, pos.func_177984_a()).insertItem(2, tagged(DIAMOND, 5), false);
        tick(world, 5);
        assertEquals(5, nbt.getItemsVoided()); // the 12 untagged diamonds pass
        assertEquals(12, count(items(world, pos.func_177977_b()), DIAMOND));
    }

    @Test
    public void redstoneBesideTheHopperStopsItAndItsRemovalResumes() {
        TileEntityAlsaZo hopper = hopperBetweenChests(ModBlocks.VOID_HOPPER_EPIC);
        BlockPos side = pos.func_177982_a(1, 0, 0);
        // field_150451_bX is the block of redstone; placing it beside the hopper turns ENABLED off
        // at once, before any tick.
        place(world, side, Blocks.field_150451_bX);
        assertFalse(world.func_180495_p(pos).func_177229_b(BlockAlsaZo.ENABLED));
        tick(world, 5);
        assertEquals(0, count(items(world, pos.func_177977_b()), IRON));

        world.func_175698_g(side);
        assertTrue(world.func_180495_p(pos).func_177229_b(BlockAlsaZo.ENABLED));
        // The same tile entity must remain after ENABLED flips back, so the state change keeps the
        // hopper's contents.
        assertTrue(hopper == world.func_175625_s(pos));
        tick(world, 5);
        assertEquals(20, count(items(world, pos.func_177977_b()), IRON));
    }

    @Test
    public void higherTiersMoveMoreAndWaitLess() {
        world = new WorldServer();
        TileEntityAlsaZo common = hopperBetweenChests(ModBlocks.VOID_HOPPER_COMMON);
        // Removing the lower chest leaves nowhere to push, so pulled items build up in the hopper
        // where they can be counted.
        world.func_175698_g(pos.func_177977_b());
        tick(world, 9);
        assertEquals(1, count(common.getInventory(), DIAMOND)); // 1 item, then 8 ticks cooldown
        tick(world, 1);
        // Tick 10 ends the cooldown, so a second diamond is pulled.
        assertEquals(2, count(common.getInventory(), DIAMOND));

        world = new WorldServer();
        TileEntityAlsaZo uncommon = hopperBetweenChests(ModBlocks.VOID_HOPPER_UNCOMMON);
        world.func_175698_g(pos.func_177977_b());
        tick(world, 1);
        // In one tick the Uncommon tier has taken 28 of the 32 items: all 12 diamonds and 16 of
        // the 20 iron.
        assertEquals(12 + 16, count(uncommon.getInventory(), DIAMOND) + count(uncommon.getInventory(), IRON));
    }

    @Test
    public void droppedItemsAboveAreTakenInAndFilteredOnesDestroyed() {
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, ModBlocks.VOID_HOPPER_EPIC);
        TileEntityAlsaZo hopper = (TileEntityAlsaZo) world.func_175625_s(pos);
        hopper.getFilterInventory().setStackInSlot(0, new ItemStack(DIAMOND));
        // y 65.2 is just above the hopper's top face at 65.
        Entity iron = new EntityItem(world, 0.5, 65.2, 0.5, new ItemStack(IRON, 10));
        world.func_72838_d(iron);
        world.func_72838_d(new EntityItem(world, 0.5, 65.2, 0.5, new ItemStack(DIAMOND, 3)));
        tick(world, 2);
        assertEquals(3, hopper.getItemsVoided());
        assertEquals(10, count(items(world, pos.func_177977_b()), IRON));
        // field_70128_L is the entity's dead flag. The iron entity is removed once taken in, and
        // the diamond one too, leaving no entities.
        assertTrue(iron.field_70128_L && world.field_72996_f.isEmpty());
    }

    @Test
    public void filteredItemsInsertedFromOutsideAreDestroyedAndOthersBuffered() {
        place(world, pos, ModBlocks.VOID_HOPPER_COMMON);
        TileEntityAlsaZo hopper = (TileEntityAlsaZo) world.func_175625_s(pos);
        hopper.getFilterInventory().setStackInSlot(0, new ItemStack(DIAMOND));
        IItemHandler outside = items(world, pos);
        // A simulated insert reports all 5 as accepted, giving an empty remainder.
        assertTrue(outside.insertItem(0, new ItemStack(DIAMOND, 5), true).func_190926_b());
        assertEquals(0, hopper.getItemsVoided()); // a simulated insert destroys nothing
        assertTrue(outside.insertItem(0, new ItemStack(DIAMOND, 5), false).func_190926_b());
        assertEquals(5, hopper.getItemsVoided());
        outside.insertItem(1, new ItemStack(IRON, 64), false);
        // Iron is not filtered and there is nothing below, so all 64 stay in the hopper.
        assertEquals(64, count(hopper.getInventory(), IRON));
        // Comparator by fill: 64 of 5 x 64 gives 1 + 2.
        assertEquals(3, ModBlocks.VOID_HOPPER_COMMON.func_180641_l(world.func_180495_p(pos), world, pos));

        world.func_175698_g(pos);
        // Clearing the block removes its tile entity too.
        assertEquals(null, world.func_175625_s(pos));
        int dropped = 0;
        for (Entity entity : world.field_72996_f) dropped += ((EntityItem) entity).func_92059_d().func_190916_E();
        assertEquals(64 + 1, dropped); // the buffer and the filter item
    }

    @Test
    public void aSavedHopperReadBackKeepsTierItemsFilterModesAndCount() {
        place(world, pos, ModBlocks.VOID_HOPPER_EPIC);
        TileEntityAlsaZo hopper = (TileEntityAlsaZo) world.func_175625_s(pos);
        hopper.getFilterInventory().setStackInSlot(95, tagged(DIAMOND, 1));
        items(world, pos).insertItem(4, new ItemStack(IRON, 30), false);
        // Inserted while whitelist mode and NBT matching are still off, so the filter's diamond
        // matches these and the 2 are destroyed; that is the count of 2 read back below.
        items(world, pos).insertItem(0, tagged(DIAMOND, 2), false);
        hopper.setWhitelistMode(true);
        hopper.setMatchNBT(true);

        // func_189515_b writes the tile to a new tag and TileEntity.func_190200_a builds a new
        // tile from it, a save and load round trip.
        TileEntityAlsaZo loaded = (TileEntityAlsaZo) TileEntity.func_190200_a(world, hopper.func_189515_b(new NBTTagCompound()));
        assertEquals(HopperTier.EPIC, loaded.getTier());
        // The position comes back from the saved tag.
        assertEquals(pos, loaded.func_174877_v());
        assertEquals(30, loaded.getInventory().getStackInSlot(4).func_190916_E());
        assertEquals(tagged(DIAMOND, 1).func_77978_p(), loaded.getFilterInventory().getStackInSlot(95).func_77978_p());
        assertTrue(loaded.isWhitelistMode() && loaded.isMatchNBT());
        assertEquals(2, loaded.getItemsVoided());
    }
}
