/*
 * Holds the mod's tunable options as public static fields that Forge's config system loads from
 * and saves to the alsazo file. When the config screen reports a change for this mod id, the
 * fields are synced again, so any code reading them sees the new values afterwards.
 */
package com.alsazo;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The static fields below are the config values; Forge reads and writes them in the "alsazo"
 * config file.
 */
@Config(modid = "alsazo", name = "alsazo")
public class ModConfig {

    @Config.Comment("Enable particle effects when items are voided")
    public static boolean enableParticles = true;

    @Config.Comment("Enable sound effects when items are voided")
    public static boolean enableSounds = true;

    @Config.Comment("Void Trash Can: also pulls items from above like a hopper")
    public static boolean trashCanPullsItems = true;

    /**
     * Forge's range annotation limits this value to 1 through 40 ticks.
     */
    @Config.Comment("Void Buffer: push cooldown in ticks (lower = faster)")
    @Config.RangeInt(min = 1, max = 40)
    public static int bufferPushCooldown = 4;

    @Config.Comment("Void Counter: enable throughput-based redstone output")
    public static boolean counterRedstoneOutput = true;

    @Mod.EventBusSubscriber(modid = "alsazo")
    public static class Handler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Only change events for this mod's id trigger a sync, so other mods' config screens
            // leave these fields untouched.
            if (event.getModID().equals("alsazo")) {
                ConfigManager.sync("alsazo", Config.Type.INSTANCE);
            }
        }
    }
}
