// Stand-in for Minecraft 1.20.1's TargetingConditions. For combat, creative and spectator players are never enemies.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;

    public static TargetingConditions m_148352_() { return new TargetingConditions(); }

    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    public boolean m_26885_(LivingEntity source, LivingEntity target) {
        if (source == target || !target.m_6084_() || !EntitySelector.f_20406_.test(target) || selector != null && !selector.test(target)) { return false; }
        // Unlike the game, range is not scaled by visibility or floored at 2, and teams are not
        // checked.
        return source == null || (range <= 0.0D || source.m_20280_(target) <= range * range) && (!checkLineOfSight || source.m_142582_(target));
    }
}
