package com.Cydatia.MadTweaks.common.entities.ai;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Moves the creeper toward the nearest entity passing m_6162_ inside its box, grown by 8, 4 and 8.
 */
public class CreepGoal extends Goal {
    private final Creeper creeper;
    @Nullable
    private LivingEntity target;
    private final double speedModifier;
    private int timeToRecalcPath;

    public CreepGoal(Creeper pSpellcaster, double pSpeedModifier) {
        this.creeper = pSpellcaster;
        this.speedModifier = pSpeedModifier;
    }

    public boolean m_8036_() {
        // The box grows by only 4 vertically, so candidates further above or below it are never
        // found.
        List<? extends LivingEntity> list = this.creeper.f_19853_.m_45976_(LivingEntity.class, this.creeper.m_20191_().m_82377_(8.0D, 4.0D, 8.0D));
        LivingEntity livingentity = null;
        double d0 = Double.MAX_VALUE;

        for (LivingEntity livingentity1 : list) {
            if (livingentity1.m_6162_()) {
                double d1 = this.creeper.m_20280_(livingentity1);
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

    public boolean m_8045_() {
        if (this.target == null) {
            return false;
        } else if (!this.target.m_6084_()) {
            return false;
        } else {
            double d0 = this.creeper.m_20280_(this.target);
            // Keeps running only while m_20280_ to the target stays between 9.0 and 256.0
            // inclusive.
            return !(d0 < 9.0D) && !(d0 > 256.0D);
        }
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
    }

    public void m_8041_() {
        this.target = null;
    }

    public void m_8037_() {
        if (this.target != null) {
            // m_8056_ resets the counter to 0, so the first tick computes a path at once. After
            // that, paths are recomputed when the m_183277_(10) countdown expires.
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = this.m_183277_(10);
                this.creeper.m_21573_().m_5624_(this.target, this.speedModifier);
            }

        }
    }
}
