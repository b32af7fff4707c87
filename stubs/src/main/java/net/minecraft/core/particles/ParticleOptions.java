// Stand-in for Minecraft 1.20.1's ParticleOptions; the stand-in draws no particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
