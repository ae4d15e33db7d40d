/*
 * Checks what starting the mod in TestHost sets up. It covers the proxy, tile-entity names, the
 * network channel with message id 0, and the GUI handler. For each of the seven alsazo blocks it
 * checks an item, an inventory model and a lang entry, and it expects seven alsazo recipes.
 * Further tests craft each block from a grid built by grid, check config syncing, and read every
 * block item's tooltip. Start runs once for the class, and the config is reset after every test so
 * written values don't carry over.
 */
package com.alsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alsazo.gui.GuiHandler;
import com.alsazo.init.ModBlocks;
import com.alsazo.network.MessageToggleMode;
import com.alsazo.network.PacketHandler;
import com.alsazo.proxy.ClientProxy;
import com.alsazo.tileentity.TileEntityAlsaZo;
import com.alsazo.tileentity.TileEntityVoidBuffer;
import com.alsazo.tileentity.TileEntityVoidCounter;
import com.alsazo.tileentity.TileEntityVoidTrashCan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    /**
     * Runs once per class, so all tests share the same started registries.
     */
    @BeforeClass
    public static void start() {
        TestHost.start();
    }

    @After
    public void resetConfig() throws Exception {
        // The config test writes values; resetting after each test keeps the other tests on
        // defaults.
        TestHost.resetConfig();
    }

    private static List<Block> modBlocks() {
        List<Block> blocks = new ArrayList<>();
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            // Blocks are chosen by registry namespace, so the list follows the registry rather
            // than any fixed list.
            if (block.getRegistryName().func_110624_b().equals("alsazo")) blocks.add(block);
        }
        return blocks;
    }

    @Test
    public void startRegistersEverythingTheModUses() throws Exception {
        // The proxy must be the client one, so the run is client-side.
        assertTrue(AlsaZoMod.instance != null && AlsaZoMod.proxy instanceof ClientProxy);
        assertEquals(new ResourceLocation("alsazo:void_hopper"), TileEntity.func_190559_a(TileEntityAlsaZo.class));
        assertEquals(new ResourceLocation("alsazo:void_trash_can"), TileEntity.func_190559_a(TileEntityVoidTrashCan.class));
        assertEquals(new ResourceLocation("alsazo:void_counter"), TileEntity.func_190559_a(TileEntityVoidCounter.class));
        assertEquals(new ResourceLocation("alsazo:void_buffer"), TileEntity.func_190559_a(TileEntityVoidBuffer.class));
        assertSame(PacketHandler.INSTANCE, NetworkRegistry.INSTANCE.channels.get("alsazo"));
        // MessageToggleMode must hold id 0 on the alsazo channel.
        assertSame(MessageToggleMode.class, PacketHandler.INSTANCE.messageType(0));
        assertTrue(NetworkRegistry.INSTANCE.guiHandler(AlsaZoMod.instance) instanceof GuiHandler);

        String lang;
        try (InputStream in = StartTest.class.getResourceAsStream("/assets/alsazo/lang/en_us.lang")) {
            // The \A delimiter makes next() return the whole file as one string.
            lang = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        List<Block> blocks = modBlocks();
        // Seven blocks: the four hopper tiers plus the trash can, counter and buffer, the same
        // seven crafted in the recipe test.
        assertEquals(7, blocks.size());
        for (Block block : blocks) {
            Item item = Item.func_150898_a(block);
            assertSame(item, ForgeRegistries.ITEMS.getValue(block.getRegistryName()));
            // Each block item needs a model bound to the block's registry name with the inventory
            // variant.
            assertEquals(new ModelResourceLocation(block.getRegistryName(), "inventory"), ModelLoader.MODELS.get(item));
            // The lang file must hold a ".name=" entry for whatever func_149739_a returns for each
            // block.
            assertTrue(lang.contains(block.func_149739_a() + ".name="));
        }
        assertTrue(ModelLoader.MISSING.isEmpty());
        // Only recipes in the alsazo namespace count, one per block.
        long recipes = CraftingManager.RECIPES.keySet().stream().filter(name -> name.func_110624_b().equals("alsazo")).count();
        assertEquals(7, recipes);
    }

    /**
     * rows is read as nine cells, left to right and top to bottom, and keys alternate a char with
     * a Block or Item. A char with no key leaves its cell empty; if a char were listed twice, the
     * later pair would win, since the loop keeps overwriting. A rows string shorter than nine
     * throws.
     */
    private static ItemStack[] grid(String rows, Object... keys) {
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            grid[i] = ItemStack.field_190927_a;
            for (int k = 0; k < keys.length; k += 2) {
                if (rows.charAt(i) == (char) keys[k]) {
                    Object key = keys[k + 1];
                    // A Block becomes its block item; anything else is cast to Item, so other key
                    // types throw.
                    grid[i] = key instanceof Block ? new ItemStack(Item.func_150898_a((Block) key)) : new ItemStack((Item) key);
                }
            }
        }
        return grid;
    }

    private static void assertCrafts(Block result, ItemStack[] grid) {
        // Only the result's item is compared, not its count or NBT.
        assertSame(Item.func_150898_a(result), CraftingManager.findMatchingResult(grid).func_77973_b());
    }

    @Test
    public void eachRecipeCraftsFromItsPatternAndAWrongCentreMakesNothing() {
        Block obsidian = Blocks.field_150343_Z;
        assertCrafts(ModBlocks.VOID_HOPPER_COMMON, grid("OHOOEOOOO", 'O', obsidian, 'H', Blocks.field_150438_bZ, 'E', Items.field_151079_bi));
        assertCrafts(ModBlocks.VOID_HOPPER_UNCOMMON, grid("GGGGVGGBG", 'G', Items.field_151043_k, 'V', ModBlocks.VOID_HOPPER_COMMON, 'B', Items.field_151072_bj));
        assertCrafts(ModBlocks.VOID_HOPPER_RARE, grid("DDDDVDDED", 'D', Items.field_151045_i, 'V', ModBlocks.VOID_HOPPER_UNCOMMON, 'E', Items.field_151061_bv));
        assertCrafts(ModBlocks.VOID_HOPPER_EPIC, grid("ENEEVEENE", 'E', Blocks.field_150475_bE, 'V', ModBlocks.VOID_HOPPER_RARE, 'N', Items.field_151156_bN));
        assertCrafts(ModBlocks.VOID_TRASH_CAN, grid("OOOOLOOEO", 'O', obsidian, 'L', Items.field_151129_at, 'E', Items.field_151079_bi));
        assertCrafts(ModBlocks.VOID_COUNTER, grid("IRIIVIIRI", 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'V', ModBlocks.VOID_HOPPER_COMMON));
        assertCrafts(ModBlocks.VOID_BUFFER, grid("CCCCVGOOO", 'C', Blocks.field_150486_ae, 'V', ModBlocks.VOID_HOPPER_COMMON, 'G', Items.field_151043_k, 'O', obsidian));
        // An Epic hopper needs a Rare one in the centre, not a Common one.
        ItemStack[] wrongCentre = grid("ENEEVEENE", 'E', Blocks.field_150475_bE, 'V', ModBlocks.VOID_HOPPER_COMMON, 'N', Items.field_151156_bN);
        assertTrue(CraftingManager.findMatchingResult(wrongCentre).func_190926_b());
    }

    @Test
    public void configChangeForAlsazoSyncsTheFileAndOtherModsAreIgnored() throws Exception {
        // bufferPushCooldown=99 is out of range, and the assert below checks the value that is
        // kept instead.
        TestHost.config("general {", "    B:enableSounds=false", "    I:bufferPushCooldown=99", "    B:counterRedstoneOutput=false", "}");
        assertFalse(ModConfig.enableSounds);
        assertFalse(ModConfig.counterRedstoneOutput);
        assertEquals(40, ModConfig.bufferPushCooldown); // held within its @Config.RangeInt

        // Another mod's change event leaves the values as they are, whatever the file now says.
        TestHost.configChanged("othermod", "B:enableSounds=true", "B:counterRedstoneOutput=true");
        assertFalse(ModConfig.enableSounds);
        assertFalse(ModConfig.counterRedstoneOutput);
    }

    @Test
    public void eachBlockItemShowsItsTooltip() {
        for (Block block : modBlocks()) {
            List<String> tooltip = new ArrayList<>();
            Item.func_150898_a(block).func_77624_a(new ItemStack(block), null, tooltip, null);
            // Every mod block item must give at least four lines.
            assertTrue(block + " " + tooltip, tooltip.size() >= 4);
        }
        List<String> epic = new ArrayList<>();
        ModBlocks.VOID_HOPPER_EPIC.func_190948_a(new ItemStack(ModBlocks.VOID_HOPPER_EPIC), null, epic, null);
        // The Epic tooltip's second line must report 96 filter slots.
        assertTrue(epic.toString(), epic.get(0).endsWith("Void Hopper Epic") && epic.get(1).contains("96 Filter-Slots"));
    }
}
