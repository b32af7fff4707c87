// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal: targets the nearest entity of its class that passes.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/**
 * This stub skips the search unless a roll under the raw interval gives zero, where the game first
 * shortens the interval as a tick delay; players come from the same entity search.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = randomInterval;
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) { return false; }
        double range = m_7623_();
        f_26050_ = f_26135_.m_9236_().m_45982_(f_26135_.m_9236_().m_45976_(f_26048_, f_26135_.m_20191_().m_82377_(range, 4.0D, range)), f_26051_, f_26135_, f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() { f_26135_.m_6710_(f_26050_); }
    public void m_26070_(LivingEntity target) { this.f_26050_ = target; }
}
