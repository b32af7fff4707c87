// Stand-in for Minecraft 1.20.1's PathNavigation: records where the mob was sent; nothing moves it.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private BlockPos targetPos;

    public boolean m_5624_(Entity entity, double speed) {
        targetPos = entity.m_20183_();
        return true;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        targetPos = BlockPos.m_274561_(x, y, z);
        return true;
    }

    public void m_26573_() { targetPos = null; }
    public boolean m_26571_() { return targetPos == null; }
    public BlockPos m_26567_() { return targetPos; }
}
