// Stand-in for Minecraft 1.20.1's GameRules: the boolean rules the mod reads, settable, true by default.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

/**
 * Each rule starts true when first read, whatever its game default; setting notifies nothing.
 */
public class GameRules {
    public static final Key<BooleanValue> f_46131_ = new Key<>();
    public static final Key<BooleanValue> f_46137_ = new Key<>();
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }
    public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }

    public static final class Key<T> {
    }

    public static class BooleanValue {
        private boolean value = true;

        public boolean m_46223_() { return value; }
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
    }
}
