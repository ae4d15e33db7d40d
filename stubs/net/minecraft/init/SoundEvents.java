// Stand-in for Minecraft 1.12.2 (stubs/, not the game): the vanilla sounds the mod plays (none is heard).
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187534_aX = new SoundEvent();
    public static final SoundEvent field_187646_bt = new SoundEvent();
}
