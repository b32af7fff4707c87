// Stand-in for Minecraft 1.20.1's ParticleTypes: the one the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();
}
