/*
 * Carries a mode number and a block position from client to server, where it flips one setting on
 * a TileEntityAlsaZo at that position. toBytes and fromBytes must keep the same order of four
 * ints: mode, then x, y, z. The Handler hands its work to the world thread. There it drops the
 * message if the position is null, not loaded, or more than 8 blocks from the player (squared
 * distance above 64). Otherwise mode 0 calls toggleWhitelistMode, mode 1 calls toggleMatchNBT, and
 * any other mode does nothing.
 */
package com.alsazo.network;

import com.alsazo.tileentity.TileEntityAlsaZo;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageToggleMode implements IMessage {
    private int mode; // 0 = whitelist, 1 = nbt
    private BlockPos pos;

    /**
     * The channel needs this empty message so that fromBytes can fill mode and pos.
     */
    public MessageToggleMode() {}

    public MessageToggleMode(int mode, BlockPos pos) {
        this.mode = mode;
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        mode = buf.readInt();
        pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Order must match fromBytes exactly; each message is four ints, 16 bytes.
        buf.writeInt(mode);
        buf.writeInt(pos.func_177958_n()); // getX
        buf.writeInt(pos.func_177956_o());   // getY
        buf.writeInt(pos.func_177952_p()); // getZ
    }

    public static class Handler implements IMessageHandler<MessageToggleMode, IMessage> {
        @Override
        public IMessage onMessage(MessageToggleMode message, MessageContext ctx) {
            // Execute on server thread
            FMLCommonHandler.instance().getWorldThread(ctx.netHandler)
                .func_152344_a(() -> {
                    EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                    World world = player.field_70170_p; // player.world
                    if (message.pos == null || !world.func_175667_e(message.pos)) { // isBlockLoaded
                        return;
                    }
                    // Measured from the block centre, so a player 9 blocks away along one axis
                    // gets 81 and is ignored.
                    if (player.func_70092_e(message.pos.func_177958_n() + 0.5D,
                            message.pos.func_177956_o() + 0.5D,
                            message.pos.func_177952_p() + 0.5D) > 64.0D) { // getDistanceSq
                        return;
                    }
                    TileEntity te = world.func_175625_s(message.pos);

                    if (te instanceof TileEntityAlsaZo) {
                        TileEntityAlsaZo hopper = (TileEntityAlsaZo) te;

                        if (message.mode == 0) {
                            hopper.toggleWhitelistMode();
                        } else if (message.mode == 1) {
                            hopper.toggleMatchNBT();
                        }
                    }
                });

            return null; // No reply
        }
    }
}
