/*
 * Runs the mod's setup across the three loading phases. preInit registers four tile entity classes
 * under alsazo ids, then sets up the packet channel. init registers the GUI handler and recipes,
 * and postInit does nothing. The registry ids are written into saved block data, so changing one
 * breaks the link between saved blocks and their classes.
 */
package com.alsazo.proxy;

import com.alsazo.AlsaZoMod;
import com.alsazo.gui.GuiHandler;
import com.alsazo.init.ModRecipes;
import com.alsazo.network.PacketHandler;
import com.alsazo.tileentity.TileEntityVoidBuffer;
import com.alsazo.tileentity.TileEntityVoidCounter;
import com.alsazo.tileentity.TileEntityAlsaZo;
import com.alsazo.tileentity.TileEntityVoidTrashCan;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // Register tile entities
        GameRegistry.registerTileEntity(TileEntityAlsaZo.class, new ResourceLocation("alsazo", "void_hopper"));
        GameRegistry.registerTileEntity(TileEntityVoidTrashCan.class, new ResourceLocation("alsazo", "void_trash_can"));
        GameRegistry.registerTileEntity(TileEntityVoidCounter.class, new ResourceLocation("alsazo", "void_counter"));
        GameRegistry.registerTileEntity(TileEntityVoidBuffer.class, new ResourceLocation("alsazo", "void_buffer"));

        // Initialize network
        PacketHandler.init();
    }

    /**
     * Runs after preInit, so the tile entities and the packet channel already exist when the GUI
     * handler and recipes are registered.
     */
    public void init(FMLInitializationEvent event) {
        // Register GUI handler
        NetworkRegistry.INSTANCE.registerGuiHandler(AlsaZoMod.instance, new GuiHandler());

        // Register recipes
        ModRecipes.init();
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
