// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a value with a saved name.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l(); // getName
}
