package com.Cydatia.MadTweaks.util;

import java.util.function.Predicate;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

public class MobUtils {
    /**
     * True when the hit comes straight from a living attacker whose main-hand item passes the test.
     */
    public static boolean toolAttack(DamageSource source, Predicate<Item> tool) {
        return source.m_7640_() instanceof LivingEntity attacker && tool.test(attacker.m_21205_().m_41720_());
    }

    /**
     * True when the enderman's view points at the entity's eyes, within the margin the game's own stare test allows,
     * and it can see the entity.
     */
    public static boolean isLookingAtEntity(EnderMan enderman, LivingEntity entity) {
        Vec3 view = enderman.m_20252_(1.0F).m_82541_();
        Vec3 toEyes = new Vec3(entity.m_20185_() - enderman.m_20185_(), entity.m_20188_() - enderman.m_20188_(), entity.m_20189_() - enderman.m_20189_());
        double distance = toEyes.m_82553_();
        return view.m_82526_(toEyes.m_82541_()) > 1.0D - 0.025D / distance && enderman.m_142582_(entity);
    }

    public static boolean isHurt(LivingEntity entity) {
        return entity.m_21223_() < entity.m_21233_();
    }
}
