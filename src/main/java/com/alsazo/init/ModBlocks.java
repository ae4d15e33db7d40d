/*
 * Creates one instance of each block when the class loads and, through Forge's event bus,
 * registers those blocks, a matching ItemBlock for each and, on the client, an inventory model for
 * each. All three handlers walk the same two arrays, so a block added to either array gets its
 * block, item and model registration together. Forge fires block registration before item
 * registration, and the item handler reads names set on the already registered blocks.
 */
package com.alsazo.init;

import com.alsazo.HopperTier;
import com.alsazo.block.BlockVoidBuffer;
import com.alsazo.block.BlockVoidCounter;
import com.alsazo.block.BlockAlsaZo;
import com.alsazo.block.BlockVoidTrashCan;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "alsazo")
public class ModBlocks {

    /**
     * One instance per tier; the registry holds these exact objects, so other code can refer to
     * them through these fields.
     */
    public static final BlockAlsaZo VOID_HOPPER_COMMON = new BlockAlsaZo(HopperTier.COMMON);
    public static final BlockAlsaZo VOID_HOPPER_UNCOMMON = new BlockAlsaZo(HopperTier.UNCOMMON);
    public static final BlockAlsaZo VOID_HOPPER_RARE = new BlockAlsaZo(HopperTier.RARE);
    public static final BlockAlsaZo VOID_HOPPER_EPIC = new BlockAlsaZo(HopperTier.EPIC);

    public static final BlockAlsaZo[] ALL_HOPPERS = {
        VOID_HOPPER_COMMON, VOID_HOPPER_UNCOMMON, VOID_HOPPER_RARE, VOID_HOPPER_EPIC
    };

    public static final BlockVoidTrashCan VOID_TRASH_CAN = new BlockVoidTrashCan();
    public static final BlockVoidCounter VOID_COUNTER = new BlockVoidCounter();
    public static final BlockVoidBuffer VOID_BUFFER = new BlockVoidBuffer();

    /**
     * The utility blocks are separate because they are not tiered hoppers; they are typed as plain
     * Block, which is all registration needs.
     */
    private static final Block[] ALL_UTILITY = {VOID_TRASH_CAN, VOID_COUNTER, VOID_BUFFER};

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        for (BlockAlsaZo hopper : ALL_HOPPERS) {
            event.getRegistry().register(hopper);
        }
        for (Block block : ALL_UTILITY) {
            event.getRegistry().register(block);
        }
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (BlockAlsaZo hopper : ALL_HOPPERS) {
            // Each ItemBlock takes its block's registry name, so block and item share one id.
            event.getRegistry().register(
                new ItemBlock(hopper).setRegistryName(hopper.getRegistryName())
            );
        }
        for (Block block : ALL_UTILITY) {
            event.getRegistry().register(
                new ItemBlock(block).setRegistryName(block.getRegistryName())
            );
        }
    }

    /**
     * Client only, because models are not loaded on a dedicated server.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        for (BlockAlsaZo hopper : ALL_HOPPERS) {
            // Maps only metadata 0 of the block's item to the block's registry name with the
            // inventory variant.
            ModelLoader.setCustomModelResourceLocation(
                Item.func_150898_a(hopper), 0,
                new ModelResourceLocation(hopper.getRegistryName(), "inventory")
            );
        }
        
        for (Block block : ALL_UTILITY) {
            ModelLoader.setCustomModelResourceLocation(
                Item.func_150898_a(block), 0,
                new ModelResourceLocation(block.getRegistryName(), "inventory")
            );
        }
    }
}
