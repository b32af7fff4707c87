// Stand-in for Minecraft 1.20.1's Component: text shown to players.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
