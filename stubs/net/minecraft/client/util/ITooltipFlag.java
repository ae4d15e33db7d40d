// Stand-in for Minecraft 1.12.2 (stubs/, not the game): whether advanced tooltips are shown.
package net.minecraft.client.util;

/**
 * Unlike the game's, declares no isAdvanced().
 */
public interface ITooltipFlag {
}
