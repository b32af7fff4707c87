// Stand-in for Minecraft 1.20.1's Animal, with AgeableMob's baby flag.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Animal extends PathfinderMob {
    private boolean baby;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    /**
     * Plain flag here; the game uses a negative age.
     */
    @Override
    public boolean m_6162_() { return baby; }

    @Override
    public void m_6863_(boolean baby) { this.baby = baby; }
}
