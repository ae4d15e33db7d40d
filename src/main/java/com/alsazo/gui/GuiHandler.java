/*
 * Maps a GUI id and a block position to a server-side container and a client-side screen. Id 0
 * pairs ContainerAlsaZo with GuiAlsaZo, and id 1 pairs ContainerVoidBuffer with GuiVoidBuffer.
 * Both methods apply the same id and tile-type checks, so the two sides pick matching objects.
 */
package com.alsazo.gui;

import com.alsazo.container.ContainerAlsaZo;
import com.alsazo.container.ContainerVoidBuffer;
import com.alsazo.tileentity.TileEntityAlsaZo;
import com.alsazo.tileentity.TileEntityVoidBuffer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI id 0 is the void hopper, id 1 the void buffer; any other id or tile entity opens nothing.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == 0 && te instanceof TileEntityAlsaZo) {
            // The player's own inventory supplies the lower slots of the container.
            return new ContainerAlsaZo(player.field_71071_by, (TileEntityAlsaZo) te);
        }
        if (ID == 1 && te instanceof TileEntityVoidBuffer) {
            return new ContainerVoidBuffer(player.field_71071_by, (TileEntityVoidBuffer) te);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The client reads the tile from its own world at the same coordinates, so the screen
        // shows that copy's state.
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if (ID == 0 && te instanceof TileEntityAlsaZo) {
            return new GuiAlsaZo(player.field_71071_by, (TileEntityAlsaZo) te);
        }
        if (ID == 1 && te instanceof TileEntityVoidBuffer) {
            return new GuiVoidBuffer(player.field_71071_by, (TileEntityVoidBuffer) te);
        }
        return null;
    }
}
