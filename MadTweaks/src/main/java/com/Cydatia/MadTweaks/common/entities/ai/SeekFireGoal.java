/*
 * Drives a Blaze toward fire blocks, reusing the vanilla move-to-block goal with a search range of
 * 16 to find and path to targets.
 */
package com.Cydatia.MadTweaks.common.entities.ai;

import com.Cydatia.MadTweaks.util.MobUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.state.BlockState;

public class SeekFireGoal extends MoveToBlockGoal {
    private final Blaze blaze;

    public SeekFireGoal(Blaze blaze, double speedModifier) {
        super(blaze, speedModifier, 16);
        this.blaze = blaze;
    }

    public boolean m_8036_() {
        // isHurt is checked first, so an unhurt blaze skips the superclass's block search
        // entirely.
        return MobUtils.isHurt(this.blaze) && super.m_8036_();
    }

    /**
     * Return true to set given position as destination
     */
    protected boolean m_6465_(LevelReader level, BlockPos pos) {
        BlockState blockstate = level.m_8055_(pos);
        // Matches any BaseFireBlock subclass.
        return blockstate.m_60734_() instanceof BaseFireBlock;
    }
}
