package com.Cydatia.MadTweaks.common.entities.ai;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Moves the creeper toward the nearest qualifying living entity in a box around it. It keeps
 * following only while the distance value stays between 9.0 and 256.0.
 * Moves the creeper toward the nearest entity passing m_6162_ inside its box, grown by 8, 4 and 8.
 */
public class CreepGoal extends Goal {
    private final Creeper creeper;
    @Nullable
    private LivingEntity target;
    private final double speedModifier;
    private int timeToRecalcPath;

    public CreepGoal(Creeper creeperIn, double speedIn) {
        this.creeper = creeperIn;
        this.speedModifier = speedIn;
    }

    @Override
    public boolean m_8036_() {
        // The search box is the creeper's own box grown by 8 on each horizontal side and by 4
        // vertically.
        // The box grows by only 4 vertically, so candidates further above or below it are never
        // found.
        List<? extends LivingEntity> list = this.creeper.m_9236_().m_45976_(LivingEntity.class, this.creeper.m_20191_().m_82377_(8.0D, 4.0D, 8.0D));
        LivingEntity livingentity = null;
        double d0 = Double.MAX_VALUE;

        for (LivingEntity livingentity1 : list) {
            if (livingentity1.m_6162_()) {
                double d1 = this.creeper.m_20280_(livingentity1);
                // The negated test lets ties replace the current pick, so among equal distances
                // the last in the list wins. Because d0 starts at Double.MAX_VALUE, the first
                // qualifying entity is always taken.
                // Only a strictly larger m_20280_ value is skipped, so on a tie the later entity
                // in the list wins.
                if (!(d1 > d0)) {
                    d0 = d1;
                    livingentity = livingentity1;
                }
            }
        }

        if (livingentity == null) {
            return false;
        } else if (d0 < 9.0D) {
            return false;
        } else {
            this.target = livingentity;
            return true;
        }
    }

    @Override
    public boolean m_8045_() {
        if (this.target == null) {
            return false;
        } else if (!this.target.m_6084_()) {
            return false;
        } else {
            double d0 = this.creeper.m_20280_(this.target);
            // Both bounds are inclusive: exactly 9.0 or 256.0 still continues.
            return !(d0 < 9.0D) && !(d0 > 256.0D);
        }
    }

    @Override
    public void m_8056_() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.target = null;
    }

    @Override
    public void m_8037_() {
        // The start resets the counter to 0, so the first tick repaths at once. Later repaths wait
        // m_183277_(10) ticks.
        // m_8056_ resets the counter to 0, so the first tick computes a path at once. After
        // that, paths are recomputed when the m_183277_(10) countdown expires.
        if (this.target != null && --this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = m_183277_(10);
            this.creeper.m_21573_().m_5624_(this.target, this.speedModifier);
        }
    }
}
