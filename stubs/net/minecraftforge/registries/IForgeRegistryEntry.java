// Stand-in for Forge 14.23.5 (stubs/, not Forge): something a registry holds under a name.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();

    /**
     * Forge's Impl also accepts a single name string, prefixed with the active mod's id; this stub
     * has no such overload.
     */
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @Override
        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name " + name + " on " + registryName);
            registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String modID, String name) { return setRegistryName(new ResourceLocation(modID, name)); }

        @Override
        @Nullable
        public final ResourceLocation getRegistryName() { return registryName; }
    }
}
