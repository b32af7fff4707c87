// Stand-in for Minecraft 1.20.1's MinecraftServer: only its type is used here.
package net.minecraft.server;

public abstract class MinecraftServer {
}
