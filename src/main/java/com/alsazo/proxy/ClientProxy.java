/*
 * Client proxy whose preInit only runs the shared CommonProxy setup.
 */
package com.alsazo.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
    }
}
