// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the server's player, with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this); // connection

    public EntityPlayerMP(World worldIn) { super(worldIn); }
}
