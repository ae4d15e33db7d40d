// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the server world (particles are not drawn).
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    public WorldServer() { super(false); }

    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles,
                              double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) { } // spawnParticle
}
