// Stand-in for Minecraft 1.20.1's MoveToBlockGoal: sends the mob onto the nearest valid block in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob f_25598_;
    protected BlockPos f_25602_;
    private final double speedModifier;
    private final int searchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange) {
        this.f_25598_ = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    /**
     * The game waits a random delay between searches; this scans on every call, and since
     * continuing rescans, the chosen block can change each tick.
     */
    @Override
    public boolean m_8036_() {
        BlockPos origin = f_25598_.m_20183_();
        int best = Integer.MAX_VALUE;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -searchRange; dx <= searchRange; dx++) {
                for (int dz = -searchRange; dz <= searchRange; dz++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    int distance = dx * dx + dy * dy + dz * dz;
                    if (distance < best && m_6465_(f_25598_.m_9236_(), pos)) {
                        best = distance;
                        f_25602_ = pos;
                    }
                }
            }
        }
        return best < Integer.MAX_VALUE;
    }

    @Override
    public void m_8056_() { f_25598_.m_21573_().m_26519_(f_25602_.m_123341_() + 0.5D, f_25602_.m_123342_() + 1, f_25602_.m_123343_() + 0.5D, speedModifier); }
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
