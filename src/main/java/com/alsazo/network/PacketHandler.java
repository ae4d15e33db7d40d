/*
 * Creates the mod's single channel, named alsazo, and registers its one message,
 * MessageToggleMode, under discriminator 0, handled on the server side; init must run before
 * anything is sent.
 */
package com.alsazo.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    public static final SimpleNetworkWrapper INSTANCE =
        NetworkRegistry.INSTANCE.newSimpleChannel("alsazo");

    public static void init() {
        // Register packets (ID 0 = MessageToggleMode, sent to SERVER)
        INSTANCE.registerMessage(MessageToggleMode.Handler.class, MessageToggleMode.class, 0, Side.SERVER);
    }
}
