// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the base of all NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase func_74737_b(); // copy
}
