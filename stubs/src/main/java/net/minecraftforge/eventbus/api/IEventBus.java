// Stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);
    void unregister(Object target);

    /** Hands the event to each listener whose parameter type it fits; true when it ends cancelled. */
    boolean post(Event event);
}
