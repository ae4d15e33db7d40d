// Stand-in for Forge 14.23.5 (stubs/, not Forge): the client's event for binding models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
