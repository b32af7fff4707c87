// Stand-in for Minecraft 1.20.1's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /**
     * Minecraft returns a LegacyRandomSource here, while this is a java.util.Random subclass.
     */
    static RandomSource m_216335_(long seed) { return new Seeded(seed); }
    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);
    long m_188505_();
    void m_188584_(long seed);

    final class Seeded extends Random implements RandomSource {
        Seeded(long seed) { super(seed); }
        public double m_188500_() { return nextDouble(); }
        public float m_188501_() { return nextFloat(); }
        public int m_188503_(int bound) { return nextInt(bound); }
        public long m_188505_() { return nextLong(); }
        public void m_188584_(long seed) { setSeed(seed); }
    }
}
