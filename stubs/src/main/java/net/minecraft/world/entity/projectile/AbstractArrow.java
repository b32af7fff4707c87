// Stand-in for Minecraft 1.20.1's AbstractArrow: it flies by its motion until it enters a block, then shakes for 7 ticks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Moves by its full motion each tick with no gravity, drag or hit test, unlike the game's arrow,
 * and sticks in any non-air block it ends inside.
 */
public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    public AbstractArrow.Pickup f_36705_ = Pickup.DISALLOWED;
    public int f_36706_;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
        this(type, level);
        m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1D, owner.m_20189_());
        m_5602_(owner);
        if (owner instanceof Player) { f_36705_ = Pickup.ALLOWED; }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36706_ > 0) { --f_36706_; }
        if (!f_36703_ && !noPhysics) {
            Vec3 motion = m_20184_();
            m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
            if (!m_9236_().m_8055_(m_20183_()).m_60795_()) {
                f_36703_ = true;
                f_36706_ = 7;
                m_20256_(Vec3.f_82478_);
            }
        }
    }

    public boolean m_36797_() { return noPhysics; }
    public void m_36790_(boolean noPhysics) { this.noPhysics = noPhysics; }
    protected abstract ItemStack m_7941_();

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
