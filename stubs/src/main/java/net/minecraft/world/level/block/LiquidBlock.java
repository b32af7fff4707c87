// Stand-in for Minecraft 1.20.1's LiquidBlock: a water source.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    public LiquidBlock() { super(false, false); }

    @Override
    public FluidState m_5888_(BlockState state) { return FluidState.WATER; }
}
