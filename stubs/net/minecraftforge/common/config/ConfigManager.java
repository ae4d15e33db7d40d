// Stand-in for Forge 14.23.5 (stubs/, not Forge): reads config/<name>.cfg into a @Config class's static fields. Lines are
// "name=value", a type prefix such as "B:" or "I:" allowed; ints are held within @Config.RangeInt;
// a missing file or line leaves the field as it is.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

public class ConfigManager {
    private static final List<Class<?>> CONFIGS = new ArrayList<>();

    /** Stand-in only: the loader hands on each @Config class it finds. */
    public static void register(Class<?> configClass) { CONFIGS.add(configClass); }

    public static void sync(String modid, Config.Type type) {
        for (Class<?> configClass : CONFIGS) {
            Config config = configClass.getAnnotation(Config.class);
            if (!config.modid().equals(modid)) continue;
            File file = new File(Loader.instance().getConfigDir(), (config.name().isEmpty() ? modid : config.name()) + ".cfg");
            if (!file.isFile()) continue;
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    int equals = line.indexOf('=');
                    if (equals < 0 || line.trim().startsWith("#")) continue;
                    String name = line.substring(0, equals).trim().replaceFirst("^[A-Z]:", "");
                    set(configClass, name, line.substring(equals + 1).trim());
                }
            } catch (IOException | ReflectiveOperationException | NumberFormatException e) {
                throw new RuntimeException("Cannot read config " + file, e);
            }
        }
    }

    private static void set(Class<?> configClass, String name, String value) throws ReflectiveOperationException {
        Field field;
        try {
            field = configClass.getField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!Modifier.isStatic(field.getModifiers())) return;
        // Only boolean and int fields are read; other types keep their value, while Forge reads
        // strings, doubles, arrays and enums too.
        if (field.getType() == boolean.class) {
            field.setBoolean(null, Boolean.parseBoolean(value));
        } else if (field.getType() == int.class) {
            Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
            int number = Integer.parseInt(value);
            field.setInt(null, range == null ? number : Math.max(range.min(), Math.min(range.max(), number)));
        }
    }
}
