// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a map of named NBT values; numbers are kept boxed, tags as tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74782_a(String key, NBTBase value) { values.put(key, value); } // setTag

    public void func_74774_a(String key, byte value) { values.put(key, value); } // setByte

    public void func_74777_a(String key, short value) { values.put(key, value); } // setShort

    public void func_74768_a(String key, int value) { values.put(key, value); } // setInteger

    public void func_74772_a(String key, long value) { values.put(key, value); } // setLong

    public void func_74778_a(String key, String value) { values.put(key, value); } // setString

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); } // setBoolean

    public boolean func_74764_b(String key) { return values.containsKey(key); } // hasKey

    private Number number(String key) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : 0;
    }

    public byte func_74771_c(String key) { return number(key).byteValue(); } // getByte

    public short func_74765_d(String key) { return number(key).shortValue(); } // getShort

    public int func_74762_e(String key) { return number(key).intValue(); } // getInteger

    public long func_74763_f(String key) { return number(key).longValue(); } // getLong

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; } // getBoolean

    public String func_74779_i(String key) { // getString
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTTagCompound func_74775_l(String key) { // getCompoundTag
        Object value = values.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * The type argument is ignored here; the game gives a new empty list when the stored list's
     * elements are of another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) { // getTagList
        Object value = values.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagCompound && values.equals(((NBTTagCompound) other).values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    /**
     * Prints as a Java map, "{key=value}", with bare numbers; the game prints NBT text,
     * "{key:value}", with type suffixes such as 1b.
     */
    @Override
    public String toString() { return values.toString(); }
}
