// Stand-in for Forge 47's EventBus: listeners found by reflection, called in the order registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) { listeners.add(new Listener(target, statics ? null : target, method)); }
        }
    }

    @Override
    public void unregister(Object target) { listeners.removeIf(listener -> listener.owner == target); }

    @Override
    public boolean post(Event event) {
        // Every matching listener runs in registration order, even after cancellation, whereas
        // Forge orders listeners by priority and skips cancelled events for listeners not set to
        // receive them.
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.instance, event);
                } catch (InvocationTargetException e) { throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause()); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        }
        return event.isCanceled();
    }

    private record Listener(Object owner, Object instance, Method method) { }
}
