// Stand-in for Minecraft 1.20.1's DamageSources: the kinds the mod and its tests deal.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Each source here has at most one tag, while Minecraft's types often have several.
     */
    public DamageSource m_269063_() { return new DamageSource(Set.of(), null, null); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(Set.of(), mob, mob); }
    public DamageSource m_269075_(Player player) { return new DamageSource(Set.of(), player, player); }
    public DamageSource m_269341_() { return new DamageSource(Set.of(DamageTypeTags.f_268738_), null, null); }
    public DamageSource m_269036_(Entity direct, Entity causing) { return new DamageSource(Set.of(DamageTypeTags.f_268415_), direct, causing); }
}
