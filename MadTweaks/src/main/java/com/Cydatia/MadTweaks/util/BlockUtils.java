package com.Cydatia.MadTweaks.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockUtils {
    /**
     * True when any of the six blocks around the position can catch fire on the face toward it.
     */
    public static boolean hasFlammableNeighbours(Level level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (isFlammable(level, pos.m_121945_(direction), direction.m_122424_())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFlammable(Level level, BlockPos pos, Direction face) {
        return level.m_8055_(pos).isFlammable(level, pos, face);
    }
}
