/*
 * Restricts the vanilla melee attack goal so an animal uses it only when a config toggle permits
 * and it carries a certain attribute, and drops it when that attribute is gone or its target fails
 * an entity selector test.
 */
package com.Cydatia.MadTweaks.common.entities.ai;

import com.Cydatia.MadTweaks.TweaksConfig;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Chicken;

public class AnimalAttackGoal extends MeleeAttackGoal {
    public AnimalAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
    }

    public boolean m_8036_() {
        // Either the retaliation or the random-hostility flag suffices for any mob; the
        // chicken-jockey flag counts only for a Chicken.
        return super.m_8036_() && (TweaksConfig.LivestockRetaliation.get() || TweaksConfig.LivestockRandomHostile.get() || this.f_25540_ instanceof Chicken && TweaksConfig.ChickenJockeyAttack.get()) && this.f_25540_.m_21051_(Attributes.f_22281_) != null;
    }

    public boolean m_8045_() {
        if (this.f_25540_.m_21051_(Attributes.f_22281_) == null) {
            return false;
        } else if (this.f_25540_.m_5448_() != null && !EntitySelector.f_20406_.test(this.f_25540_.m_5448_())) {
            return false;
        } else {
            return super.m_8045_();
        }
    }
}
