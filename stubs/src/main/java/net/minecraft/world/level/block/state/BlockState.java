// Stand-in for Minecraft 1.20.1's BlockState, with Forge's isFlammable.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

/**
 * Only f_50016_ counts as air, and isFlammable returns a fixed flag whatever the level, position
 * and face.
 */
public class BlockState {
    private final Block block;
    private final boolean solid;
    private final boolean flammable;

    public BlockState(Block block, boolean solid, boolean flammable) {
        this.block = block;
        this.solid = solid;
        this.flammable = flammable;
    }

    public boolean m_60713_(Block block) { return this.block == block; }
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public FluidState m_60819_() { return block.m_5888_(this); }
    public boolean m_280555_() { return solid; }
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return flammable; }
}
