// Stand-in for Minecraft 1.20.1's Packet; the stand-in has no connection to send it on.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
