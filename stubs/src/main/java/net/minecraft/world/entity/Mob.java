// Stand-in for Minecraft 1.20.1's Mob: goal selectors run each server tick; a target, look control and navigation.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    private final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6084_()) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_); }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LookControl m_21563_() { return lookControl; }
    public PathNavigation m_21573_() { return navigation; }
    /**
     * The turn limits are ignored; the look control faces the point at once.
     */
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) { lookControl.m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_()); }
    /**
     * Uses only attack damage; the game adds enchantment damage, knockback and fire.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
    public void m_6863_(boolean baby) { }

    /** Makes a mob of the given type in this one's place and discards this one. */
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        if (m_213877_()) { return null; }
        // keepEquipment is ignored, unlike the game, which copies equipment when it is set.
        T mob = type.m_20615_(m_9236_());
        mob.m_20359_(this);
        m_9236_().m_7967_(mob);
        m_146870_();
        return mob;
    }

    @Override
    public ResourceLocation m_5743_() { return m_7582_(); }
    protected ResourceLocation m_7582_() { return super.m_5743_(); }
}
