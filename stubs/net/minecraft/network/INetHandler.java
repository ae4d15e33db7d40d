// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the handler on one end of a connection.
package net.minecraft.network;

public interface INetHandler {
}
