// Stand-in for Minecraft 1.20.1's MagmaCube.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class MagmaCube extends Slime {
    public MagmaCube(EntityType<? extends MagmaCube> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_33000_() { return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.2D); }

    @Override
    protected boolean m_7483_() { return !m_9236_().f_46443_; }
}
