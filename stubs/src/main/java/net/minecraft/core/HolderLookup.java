// Stand-in for Minecraft 1.20.1's HolderLookup: the lookup handed to data providers.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
