/*
 * Checks the trash can, counter and buffer blocks on a fresh server world per test, with a player
 * created standing above pos. Items reach a block from an Epic void hopper placed above it, from
 * item entities dropped into it, or from direct inserts. The world is then ticked, and counts,
 * comparator values, chat messages and the buffer's screen are checked. Tests that change the
 * config rely on the @After reset so that later tests see the defaults again.
 */
package com.alsazo;

import static com.alsazo.TestHost.count;
import static com.alsazo.TestHost.items;
import static com.alsazo.TestHost.place;
import static com.alsazo.TestHost.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alsazo.container.ContainerVoidBuffer;
import com.alsazo.gui.GuiVoidBuffer;
import com.alsazo.init.ModBlocks;
import com.alsazo.tileentity.TileEntityAlsaZo;
import com.alsazo.tileentity.TileEntityVoidBuffer;
import com.alsazo.tileentity.TileEntityVoidCounter;
import com.alsazo.tileentity.TileEntityVoidTrashCan;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.items.IItemHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UtilityBlocksTest {

    private static final Item DIAMOND = Items.field_151045_i;
    private static final Item IRON = Items.field_151042_j;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private WorldServer world;
    private EntityPlayerMP player;

    @Before
    public void setUp() {
        TestHost.start();
        world = new WorldServer();
        player = TestHost.player(world, pos);
    }

    @After
    public void resetConfig() throws Exception {
        TestHost.resetConfig();
    }

    /** An Epic void hopper above pos, holding 64 iron that it pushes down. */
    private void hopperAboveWithIron() {
        place(world, pos.func_177984_a(), ModBlocks.VOID_HOPPER_EPIC);
        ((TileEntityAlsaZo) world.func_175625_s(pos.func_177984_a())).getInventory().setStackInSlot(0, new ItemStack(IRON, 64));
    }

    @Test
    public void trashCanDestroysInsertedAndDroppedItemsAndTellsTheCount() {
        place(world, pos, ModBlocks.VOID_TRASH_CAN);
        hopperAboveWithIron();
        world.func_72838_d(new EntityItem(world, 0.5, 64.6, 0.5, new ItemStack(DIAMOND, 5)));
        // Four ticks are enough for the Epic hopper to push all 64 iron and for the can to take
        // the 5 dropped diamonds. That gives 64 + 5 = 69, the number the chat line ends with.
        tick(world, 4);
        assertEquals(64 + 5, ((TileEntityVoidTrashCan) world.func_175625_s(pos)).getItemsDestroyed());
        // field_72996_f is the world's entity list; empty means the dropped item entity was
        // removed, not left lying.
        assertTrue(world.field_72996_f.isEmpty());
        TestHost.rightClick(world, pos, player);
        assertTrue(TestHost.lastMessage(player), TestHost.lastMessage(player).endsWith("69"));
    }

    @Test
    public void trashCanLeavesDroppedItemsWhenItDoesNotPullButStillDestroysInsertedOnes() throws Exception {
        TestHost.config("B:trashCanPullsItems=false");
        place(world, pos, ModBlocks.VOID_TRASH_CAN);
        world.func_72838_d(new EntityItem(world, 0.5, 64.6, 0.5, new ItemStack(DIAMOND, 5)));
        items(world, pos).insertItem(0, new ItemStack(IRON, 7), false);
        tick(world, 8);
        // After 8 ticks the 5 diamonds are still the one item entity, while the 7 iron inserted
        // directly are still destroyed.
        assertEquals(1, world.field_72996_f.size());
        assertEquals(7, ((TileEntityVoidTrashCan) world.func_175625_s(pos)).getItemsDestroyed());
    }

    @Test
    public void counterPassesItemsDownCountsThemAndReportsTheRate() {
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, ModBlocks.VOID_COUNTER);
        hopperAboveWithIron();
        TileEntityVoidCounter counter = (TileEntityVoidCounter) world.func_175625_s(pos);
        // Twenty ticks, one game second, let the hopper move all 64 iron through the counter into
        // the chest, so the recent rate equals the 64 counted.
        tick(world, 20);
        assertEquals(64, count(items(world, pos.func_177977_b()), IRON));
        assertEquals(64, counter.getTotalCounted());
        assertEquals(64, counter.getRecentRate());
        // 64 items/s: 1 + 2 * log2(64) = 13.
        assertEquals(13, ModBlocks.VOID_COUNTER.func_180641_l(world.func_180495_p(pos), world, pos));
        TestHost.rightClick(world, pos, player);
        assertTrue(TestHost.lastMessage(player), TestHost.lastMessage(player).contains("64") && TestHost.lastMessage(player).endsWith("64/s"));
        // func_70095_a sets the player sneaking; a sneaking right-click clears the total and the
        // redstone output.
        player.func_70095_a(true);
        TestHost.rightClick(world, pos, player);
        assertEquals(0, counter.getTotalCounted());
        assertEquals(0, counter.getRedstoneOutput());
    }

    @Test
    public void counterOutputIsOffByConfigAndRefusedItemsAreNotCounted() throws Exception {
        TestHost.config("B:counterRedstoneOutput=false");
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, ModBlocks.VOID_COUNTER);
        TileEntityVoidCounter counter = (TileEntityVoidCounter) world.func_175625_s(pos);
        // An empty remainder means the counter accepted all 10 iron straight away, with no hopper
        // above.
        assertTrue(items(world, pos).insertItem(0, new ItemStack(IRON, 10), false).func_190926_b());
        tick(world, 20);
        assertEquals(10, counter.getRecentRate());
        assertEquals(0, ModBlocks.VOID_COUNTER.func_180641_l(world.func_180495_p(pos), world, pos));

        IItemHandler chest = items(world, pos.func_177977_b());
        chest.insertItem(0, new ItemStack(IRON, 54), false); // the 10 that passed, topped up to 64
        // Slots 1 to 26 get full diamond stacks, so all 27 chest slots are full and nothing more
        // can go down.
        for (int i = 1; i < 27; i++) chest.insertItem(i, new ItemStack(DIAMOND, 64), false);
        // With the chest full, the counter hands all 10 back, and the total stays at the 10
        // counted before.
        assertEquals(10, items(world, pos).insertItem(0, new ItemStack(IRON, 10), false).func_190916_E());
        assertEquals(10, counter.getTotalCounted());
    }

    @Test
    public void bufferStoresPushesDownDestroysFilteredAndOpensItsScreen() throws Exception {
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, ModBlocks.VOID_BUFFER);
        TileEntityVoidBuffer buffer = (TileEntityVoidBuffer) world.func_175625_s(pos);
        buffer.getFilterInventory().setStackInSlot(0, new ItemStack(DIAMOND));
        IItemHandler outside = items(world, pos);
        outside.insertItem(0, new ItemStack(IRON, 40), false);
        // Diamond matches the filter, so these 5 are destroyed at once, before any tick, while the
        // 40 iron are stored.
        outside.insertItem(1, new ItemStack(DIAMOND, 5), false);
        assertEquals(40, count(buffer.getStorage(), IRON));
        assertEquals(5, buffer.getItemsVoided());
        // Chest iron after each of six ticks: 16 on the first, unchanged through the fifth, 32 on
        // the sixth. That is a push of 16 every 5 ticks with the reset cooldown of 4.
        int[] chestAfter = {16, 16, 16, 16, 16, 32};
        for (int expected : chestAfter) {
            tick(world, 1);
            assertEquals(expected, count(items(world, pos.func_177977_b()), IRON)); // 16 every 5 ticks
        }

        TestHost.rightClick(world, pos, player);
        ContainerVoidBuffer container = (ContainerVoidBuffer) player.field_71070_bA;
        // 54 storage slots, 9 filter slots and the player's 36 inventory slots, in that order.
        assertEquals(54 + 9 + 36, container.field_75151_b.size());
        assertEquals(134, container.field_75151_b.get(54).field_75221_f);
        // func_82846_b is the shift-click transfer. Storage slot 0 holds the 8 iron left after 32
        // were pushed, and they land in player inventory slot 8.
        container.func_82846_b(player, 0);
        assertEquals(0, count(buffer.getStorage(), IRON));
        assertEquals(8, player.field_71071_by.func_70301_a(8).func_190916_E());
        // 54 + 9 + 27 + 8 = 98 is that same hotbar slot 8 inside the container, after the 27 main
        // inventory slots; moving it back returns the 8 iron to storage.
        container.func_82846_b(player, 54 + 9 + 27 + 8);
        assertEquals(8, count(buffer.getStorage(), IRON));

        GuiVoidBuffer gui = (GuiVoidBuffer) Minecraft.func_71410_x().field_71462_r;
        gui.func_73863_a(0, 0, 0);
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("\u00A78\u00A7o5 vernichtet"));
    }

    @Test
    public void bufferPushPeriodFollowsTheConfig() throws Exception {
        // A cooldown of 1 gives a push every second tick, on ticks 1 and 3, with 16 iron each.
        TestHost.config("I:bufferPushCooldown=1");
        place(world, pos.func_177977_b(), Blocks.field_150486_ae);
        place(world, pos, ModBlocks.VOID_BUFFER);
        items(world, pos).insertItem(0, new ItemStack(IRON, 64), false);
        tick(world, 3);
        assertEquals(32, count(items(world, pos.func_177977_b()), IRON)); // ticks 1 and 3
    }

    @Test
    public void brokenBufferDropsStorageAndFilterAndComparatorFollowsFill() {
        place(world, pos, ModBlocks.VOID_BUFFER);
        TileEntityVoidBuffer buffer = (TileEntityVoidBuffer) world.func_175625_s(pos);
        for (int i = 0; i < 27; i++) buffer.getStorage().setStackInSlot(i, new ItemStack(IRON, 64));
        assertEquals(1 + 7, ModBlocks.VOID_BUFFER.func_180641_l(world.func_180495_p(pos), world, pos)); // half full
        buffer.getFilterInventory().setStackInSlot(3, new ItemStack(DIAMOND));
        // func_175698_g clears the block; breaking it drops the 27 storage stacks and the one
        // filter diamond as item entities.
        world.func_175698_g(pos);
        int iron = 0, diamonds = 0;
        for (Entity entity : world.field_72996_f) {
            ItemStack stack = ((EntityItem) entity).func_92059_d();
            if (stack.func_77973_b() == IRON) iron += stack.func_190916_E();
            if (stack.func_77973_b() == DIAMOND) diamonds += stack.func_190916_E();
        }
        assertEquals(27 * 64, iron);
        assertEquals(1, diamonds);
    }
}
