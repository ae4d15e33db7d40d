// Stand-in for Minecraft 1.12.2 (stubs/, not the game): a creative inventory tab.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78028_d = new CreativeTabs(); // REDSTONE
}
