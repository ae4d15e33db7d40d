// Stand-in for Forge 14.23.5 (stubs/, not Forge): a capability, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
