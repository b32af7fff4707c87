// Stand-in for Minecraft 1.20.1's BlockPos and its mutable form.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
    /**
     * Builds a new position even for a zero offset, where Minecraft returns this.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
    public BlockPos m_121945_(Direction direction) { return m_7918_(direction.m_122429_(), direction.m_122430_(), direction.m_122431_()); }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(double x, double y, double z) { super(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

        public MutableBlockPos m_122173_(Direction direction) {
            x += direction.m_122429_();
            y += direction.m_122430_();
            z += direction.m_122431_();
            return this;
        }
    }
}
