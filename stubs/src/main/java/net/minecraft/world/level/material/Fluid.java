// Stand-in for Minecraft 1.20.1's Fluid: only its type is used here.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
