// Stand-in for Forge 47's CapabilityManager: capabilities by the name of their type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> type) { return (Capability<T>) of(type.getType()); }
    static Capability<?> of(String name) { return CAPABILITIES.computeIfAbsent(name, key -> new Capability<>()); }
}
