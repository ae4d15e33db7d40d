/*
 * Drives the Void Hopper screen end to end in TestHost's world. Each test places a hopper tier at
 * one position beside a test player and opens it by right-click. The server-side container is read
 * from the player and the client screen from Minecraft. The tests cover slot counts, drawn labels,
 * mode toggles sent through PacketHandler, toggle messages the server ignores, shift-clicks into
 * the buffer and filter, and filter scrolling. Helpers press buttons by id and capture the text
 * recorded for one frame.
 */
package com.alsazo;

import static com.alsazo.TestHost.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alsazo.container.ContainerAlsaZo;
import com.alsazo.gui.GuiAlsaZo;
import com.alsazo.init.ModBlocks;
import com.alsazo.network.MessageToggleMode;
import com.alsazo.network.PacketHandler;
import com.alsazo.tileentity.TileEntityAlsaZo;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.Before;
import org.junit.Test;

public class HopperScreenTest {

    private final BlockPos pos = new BlockPos(0, 64, 0);
    private WorldServer world;
    private EntityPlayerMP player;
    private TileEntityAlsaZo hopper;

    @Before
    public void setUp() {
        TestHost.start();
        world = new WorldServer();
        // The player starts at the hopper's position, so it is in reach unless a test moves it.
        player = TestHost.player(world, pos);
    }

    private GuiAlsaZo open(Block block) {
        place(world, pos, block);
        // The tile is captured so the asserts can read the state the server changes.
        hopper = (TileEntityAlsaZo) world.func_175625_s(pos);
        assertTrue(TestHost.rightClick(world, pos, player));
        // The cast fails if right-click made some other screen current.
        return (GuiAlsaZo) Minecraft.func_71410_x().field_71462_r;
    }

    private static void press(GuiAlsaZo gui, int id) throws Exception {
        for (GuiButton button : gui.field_146292_n) {
            // Clicks one pixel inside the button's corner; every button carrying that id gets
            // clicked.
            if (button.field_146127_k == id) gui.click(button.field_146128_h + 1, button.field_146129_i + 1);
        }
    }

    private static String drawn(GuiAlsaZo gui) {
        // Cleared first, so the returned text holds only this frame's drawing.
        Minecraft.func_71410_x().field_71466_p.drawn.clear();
        gui.func_73863_a(0, 0, 0);
        return Minecraft.func_71410_x().field_71466_p.drawn.toString();
    }

    @Test
    public void rightClickOpensTheScreenAndItsButtonsToggleTheModesOnTheServer() throws Exception {
        GuiAlsaZo gui = open(ModBlocks.VOID_HOPPER_RARE);
        ContainerAlsaZo container = (ContainerAlsaZo) player.field_71070_bA;
        assertSame(HopperTier.RARE, container.getTier());
        // The Rare tier gives 105 slots in total, split 5, 64 and 36, with the last 36 being the
        // player's inventory.
        assertEquals(5 + 64 + 36, container.field_75151_b.size());
        String screen = drawn(gui);
        // Defaults shown: blacklist, NBT matching off, nothing voided.
        assertTrue(screen, screen.contains("Void Hopper Rare") && screen.contains("Blacklist")
                && screen.contains("NBT: Aus") && screen.contains("0 vernichtet"));

        // Each press goes through the packet path, and the tile is checked on the next line, so
        // the test relies on the server handling the message right away.
        press(gui, 0);
        assertTrue(hopper.isWhitelistMode());
        press(gui, 1);
        assertTrue(hopper.isMatchNBT());
        screen = drawn(gui);
        assertTrue(screen, screen.contains("Whitelist") && screen.contains("NBT: An"));
        // A second press turns whitelist off again, so the button toggles rather than sets.
        press(gui, 0);
        assertFalse(hopper.isWhitelistMode());
    }

    @Test
    public void toggleMessagesFromAfarForUnloadedPlacesOrOtherModesChangeNothing() {
        place(world, pos, ModBlocks.VOID_HOPPER_COMMON);
        hopper = (TileEntityAlsaZo) world.func_175625_s(pos);
        // Mode 2 names no toggle, and the next message points at a place with no hopper.
        PacketHandler.INSTANCE.sendToServer(new MessageToggleMode(2, pos));
        PacketHandler.INSTANCE.sendToServer(new MessageToggleMode(0, new BlockPos(100, 64, 100)));
        player.func_70107_b(0.5, 64.5, 8.6); // just over 8 blocks from the centre
        PacketHandler.INSTANCE.sendToServer(new MessageToggleMode(0, pos));
        // None of the three messages changed either flag.
        assertFalse(hopper.isWhitelistMode() || hopper.isMatchNBT());
        // Now 7.9 blocks from the centre on z (8.4 − 0.5), inside the limit, so the NBT toggle
        // goes through.
        player.func_70107_b(0.5, 64.5, 8.4);
        PacketHandler.INSTANCE.sendToServer(new MessageToggleMode(1, pos));
        assertTrue(hopper.isMatchNBT());
    }

    @Test
    public void shiftClickFillsTheInputsThenAddsOneGhostCopyToTheFilter() {
        open(ModBlocks.VOID_HOPPER_COMMON);
        ContainerAlsaZo container = (ContainerAlsaZo) player.field_71070_bA;
        // The Common tier has 5 inventory slots and 32 filter slots, so player slots start at 37
        // and hotbar slot 0 is container index 64.
        int playerStart = 5 + 32;
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151045_i, 10)); // hotbar slot = playerStart + 27
        container.func_82846_b(player, playerStart + 27);
        assertEquals(10, hopper.getInventory().getStackInSlot(0).func_190916_E());
        assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
        // Slot 0 is the hopper's first inventory slot; its 10 items go back to the player.
        container.func_82846_b(player, 0);
        assertEquals(10, player.field_71071_by.func_70301_a(8).func_190916_E()); // merged from the last slot back

        // With all 5 inventory slots full, the next shift-clicks can only reach the filter.
        for (int i = 0; i < 5; i++) hopper.getInventory().setStackInSlot(i, new ItemStack(Items.field_151042_j, 64));
        player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 20));
        // Two shift-clicks still leave a single filter entry, and the player keeps all 20 items.
        container.func_82846_b(player, playerStart);
        container.func_82846_b(player, playerStart);
        assertEquals(1, TestHost.count(hopper.getFilterInventory(), Items.field_151045_i));
        container.func_82846_b(player, 5); // shift-clicking the ghost clears it and gives the player nothing
        assertEquals(0, TestHost.count(hopper.getFilterInventory(), Items.field_151045_i));
        assertEquals(20, player.field_71071_by.func_70301_a(9).func_190916_E());
        assertEquals(10, player.field_71071_by.func_70301_a(8).func_190916_E());
    }

    @Test
    public void epicScrollButtonsMoveTheVisibleFilterRows() throws Exception {
        GuiAlsaZo gui = open(ModBlocks.VOID_HOPPER_EPIC);
        ContainerAlsaZo container = (ContainerAlsaZo) gui.field_147002_h; // the client's copy
        assertEquals(-999, container.field_75151_b.get(5 + 48).field_75221_f); // row 6 starts hidden
        press(gui, 3);
        // One press down moves row 6 into the last visible position, y 48 + 5 × 18 = 138, and
        // hides row 0.
        assertEquals(48 + 5 * 18, container.field_75151_b.get(5 + 48).field_75221_f);
        assertEquals(-999, container.field_75151_b.get(5).field_75221_f);
        // Ten more presses overshoot, and the offset clamps.
        for (int i = 0; i < 10; i++) press(gui, 3);
        assertEquals(48 + 5 * 18, container.field_75151_b.get(5 + 95).field_75221_f); // stops at the last row
        // One press up hides the last row again.
        press(gui, 2);
        assertEquals(-999, container.field_75151_b.get(5 + 95).field_75221_f);
    }
}
