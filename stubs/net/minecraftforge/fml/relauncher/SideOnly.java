// Stand-in for Forge 14.23.5 (stubs/, not Forge): marks what exists on one side only; the event bus skips such handlers on the other.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
