// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the server's end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP field_147369_b; // player

    public NetHandlerPlayServer(EntityPlayerMP playerIn) { this.field_147369_b = playerIn; }
}
