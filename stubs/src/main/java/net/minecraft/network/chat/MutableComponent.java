// Stand-in for Minecraft 1.20.1's MutableComponent: a translatable text, equal by its key.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) { this.key = key; }

    @Override
    public boolean equals(Object other) { return other instanceof MutableComponent text && text.key.equals(key); }

    @Override
    public int hashCode() { return key.hashCode(); }
}
