// Stand-in for Forge 14.23.5 (stubs/, not Forge): FML's loader for one mod. It constructs the @Mod class, injects
// @Mod.Instance and @SidedProxy, finds the @Mod.EventBusSubscriber and @Config classes in the mod's
// package and runs: config sync, preInit, block and item registry events, the model event (client),
// init and postInit.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    /** Stand-in only: the folder of the config files; "config" in the working folder. */
    public static File configDir = new File("config");

    public static Loader instance() { return INSTANCE; }

    public File getConfigDir() { return configDir; }

    /** Stand-in only: loads the mod on the given side and returns its instance. */
    public static Object load(Class<?> modClass, Side side) throws Exception {
        FMLCommonHandler.instance().side = side;
        String modid = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        for (Class<?> found : scan(modClass)) {
            Mod.EventBusSubscriber subscriber = found.getAnnotation(Mod.EventBusSubscriber.class);
            // An empty modid never matches here; Forge then uses the mod that owns the class.
            if (subscriber != null && subscriber.modid().equals(modid) && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(found);
            }
            if (found.isAnnotationPresent(Config.class)) ConfigManager.register(found);
        }
        ConfigManager.sync(modid, Config.Type.INSTANCE);
        stage(mod, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        stage(mod, new FMLInitializationEvent());
        stage(mod, new FMLPostInitializationEvent());
        return mod;
    }

    private static void stage(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /** The classes in the mod class's package and below, from the folder that holds it. */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        // Forge finds annotated classes anywhere in the mod's source, jars included; here only
        // below the mod class's package in a folder.
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            List<String> names = files.map(path -> root.relativize(path).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .sorted().collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) classes.add(Class.forName(name, false, modClass.getClassLoader()));
            return classes;
        }
    }
}
