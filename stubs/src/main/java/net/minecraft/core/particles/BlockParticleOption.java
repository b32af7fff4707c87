// Stand-in for Minecraft 1.20.1's BlockParticleOption: a particle showing a block.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { }
}
