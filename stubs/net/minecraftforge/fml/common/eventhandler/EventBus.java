// Stand-in for Forge 14.23.5 (stubs/, not Forge): an event bus of registered classes' static @SubscribeEvent methods. A method
// gets an event when its parameter type, with its type argument, matches, and it is not for the
// other side.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
    private final List<Class<?>> targets = new ArrayList<>();

    /**
     * Takes classes only; Forge also takes instances.
     */
    public void register(Object target) { targets.add((Class<?>) target); }

    public boolean post(Event event) {
        for (Class<?> target : targets) {
            for (Method method : target.getMethods()) {
                SideOnly only = method.getAnnotation(SideOnly.class);
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())
                        || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)
                        || only != null && only.value() != FMLCommonHandler.instance().getSide()) continue;
                Type parameter = method.getGenericParameterTypes()[0];
                if (event instanceof GenericEvent && parameter instanceof ParameterizedType
                        && !((ParameterizedType) parameter).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType())) continue;
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Event handler " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }
}
