// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a tile entity's update packet.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    /**
     * Position and type are dropped.
     */
    public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) {
        this.nbt = compoundIn;
    }

    public NBTTagCompound func_148857_g() { return nbt; } // getNbtCompound
}
