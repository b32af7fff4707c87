// Stand-in for Minecraft 1.20.1's Slime: its size sets health and attack damage; it hurts players it touches.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Stores any size without the game's clamp to 1–127, and leaves movement speed, experience reward
 * and hitbox alone, which the game updates with size.
 */
public class Slime extends Mob {
    private int size;

    public Slime(EntityType<? extends Slime> type, Level level) {
        super(type, level);
        m_7839_(1, true);
    }

    public void m_7839_(int size, boolean resetHealth) {
        this.size = size;
        setBase(Attributes.f_22276_, size * size);
        setBase(Attributes.f_22281_, size);
        if (resetHealth) { m_21153_(m_21233_()); }
    }

    private void setBase(Attribute attribute, double value) {
        AttributeInstance instance = m_21051_(attribute);
        if (instance != null) { instance.m_22100_(value); }
    }

    public int m_33632_() { return size; }
    public boolean m_33633_() { return size <= 1; }
    protected boolean m_7483_() { return !m_33633_() && !m_9236_().f_46443_; }
    protected float m_7566_() { return (float) m_21133_(Attributes.f_22281_); }

    @Override
    public void m_6123_(Player player) {
        if (m_7483_()) { m_33637_(player); }
    }

    protected void m_33637_(LivingEntity entity) {
        if (m_6084_() && m_20280_(entity) < 0.36D * size * size && m_142582_(entity)) { entity.m_6469_(m_269291_().m_269333_(this), m_7566_()); }
    }
}
