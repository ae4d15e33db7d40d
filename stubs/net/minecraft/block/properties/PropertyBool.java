// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a true/false block state property.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool implements IProperty<Boolean> {
    private final String name;

    protected PropertyBool(String name) { this.name = name; }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); } // create

    @Override
    public Collection<Boolean> func_177700_c() { return Arrays.asList(true, false); }

    @Override
    public String toString() { return name; }
}
