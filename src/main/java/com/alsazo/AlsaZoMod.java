/*
 * Declares the mod with id alsazo for Minecraft 1.12.2 and passes each Forge loading event
 * (pre-init, init, post-init) straight to the proxy of the running side, with no work of its own.
 */
package com.alsazo;

import com.alsazo.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The mod's entry point. Each loading stage is handed on to the proxy of the side being run.
 */
@Mod(modid = "alsazo", name = "AlsaZo", version = "1.0.0", acceptedMinecraftVersions = "[1.12.2]")
public class AlsaZoMod {

    /**
     * Filled by Forge with the loaded instance; BlockAlsaZo passes it to openGui, so GUI ids are
     * resolved through this mod's handler.
     */
    @Mod.Instance("alsazo")
    public static AlsaZoMod instance;

    /**
     * Forge sets this before preInit: ClientProxy on a client, CommonProxy on a dedicated server.
     * Every handler below needs it to be non-null.
     */
    @SidedProxy(clientSide = "com.alsazo.proxy.ClientProxy", serverSide = "com.alsazo.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }
}
