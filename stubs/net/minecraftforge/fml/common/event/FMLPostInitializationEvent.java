// Stand-in for Forge 14.23.5 (stubs/, not Forge): a loading stage event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
