// Stand-in for Minecraft 1.20.1's SnowGolem: it wears a pumpkin until sheared.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SnowGolem extends PathfinderMob {
    private boolean pumpkin = true;

    public SnowGolem(EntityType<? extends SnowGolem> type, Level level) { super(type, level); }
    public boolean m_29930_() { return pumpkin; }
    public void m_29936_(boolean pumpkin) { this.pumpkin = pumpkin; }
}
