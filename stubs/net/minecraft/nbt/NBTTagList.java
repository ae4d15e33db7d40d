// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a list of NBT tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    /**
     * Any tag is appended; the game refuses one whose type differs from the list's.
     */
    public void func_74742_a(NBTBase tag) { tags.add(tag); } // appendTag

    public NBTTagCompound func_150305_b(int index) { // getCompoundTagAt
        NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_74745_c() { return tags.size(); } // tagCount

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
