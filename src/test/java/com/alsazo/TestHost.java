/*
 * Loads the mod once per test JVM from a static initializer, with Loader's config folder set to a
 * new temporary folder, and gives the tests static helpers over the world. config writes
 * alsazo.cfg into that folder and then posts the change event, so listeners find the new file in
 * place. The other helpers place blocks, read item handlers from the top face, tick, create a
 * player and right-click.
 */
package com.alsazo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Loads the mod once per test run through the stand-in loader, as the game does, with its config
 * folder in a temporary folder, and offers the world steps the tests share.
 */
public final class TestHost {
    static {
        try {
            // Set before load, and configChanged later writes into this same folder.
            Loader.configDir = Files.createTempDirectory("alsazo-config").toFile();
            Loader.load(AlsaZoMod.class, Side.CLIENT);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception. Wrapping it fails class
            // initialization, so later uses of TestHost fail instead of running without the mod.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The empty body is enough: the call triggers the static initializer before a test touches the
     * mod's blocks.
     */
    public static void start() { }

    /** Writes config/alsazo.cfg and posts the config change event for alsazo, as the config screen does. */
    public static void config(String... lines) throws Exception {
        configChanged("alsazo", lines);
    }

    public static void configChanged(String modid, String... lines) throws Exception {
        // Replaces the whole file with the lines joined by newlines, so keys not given here are
        // absent until resetConfig writes them again.
        Files.write(new File(Loader.configDir, "alsazo.cfg").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modid, null, true, false));
    }

    public static void resetConfig() throws Exception {
        config("B:enableSounds=true", "B:trashCanPullsItems=true", "I:bufferPushCooldown=4", "B:counterRedstoneOutput=true");
    }

    public static void place(World world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    public static IItemHandler items(World world, BlockPos pos) {
        return world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
    }

    public static int count(IItemHandler handler, Item item) {
        int count = 0;
        for (int i = 0; i < handler.getSlots(); i++) {
            // Only the item is compared, not NBT, so tagged and plain stacks of one item add up
            // together.
            if (handler.getStackInSlot(i).func_77973_b() == item) count += handler.getStackInSlot(i).func_190916_E();
        }
        return count;
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** The single-player player, standing on the block above pos. */
    public static EntityPlayerMP player(World world, BlockPos pos) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        Minecraft.func_71410_x().localPlayer = player;
        return player;
    }

    public static boolean rightClick(World world, BlockPos pos, EntityPlayerMP player) {
        return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player,
                EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    public static String lastMessage(EntityPlayerMP player) {
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }
}
