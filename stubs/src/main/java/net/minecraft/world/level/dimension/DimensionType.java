// Stand-in for Minecraft 1.20.1's DimensionType: only whether the dimension is ultra-warm.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63857_) { }
