// Stand-in for Minecraft 1.20.1's LivingEntity: attributes, health, hurt and death, knockback into motion, air.
// Sight is never blocked here, and there are no loot tables.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final CombatTracker combatTracker = new CombatTracker();
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int airSupply = 300;
    private float health;
    protected boolean f_20890_;
    protected int f_20897_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = m_21233_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_20069_()) { airSupply = m_7302_(airSupply); }
    }

    public static AttributeSupplier.Builder m_21183_() { return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    public RandomSource m_217043_() { return f_19796_; }
    public boolean m_6162_() { return false; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F); }
    public ItemStack m_21205_() { return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public int m_20146_() { return airSupply; }
    /**
     * Always one, where the game lets Respiration skip the loss; air never refills here.
     */
    protected int m_7302_(int air) { return air - 1; }
    public boolean m_5803_() { return false; }
    public void m_5796_() { }
    public CombatTracker m_21231_() { return combatTracker; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public LivingEntity m_21232_() { return lastHurtByMob; }
    public boolean m_142582_(Entity entity) { return entity.m_9236_() == m_9236_(); }
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    /**
     * Adds no effect here and only answers whether it could be applied.
     */
    public boolean m_7292_(MobEffectInstance effect) { return m_7301_(effect); }

    /** Pushes away from (x, z) by the strength. */
    public void m_147240_(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_();
        Vec3 motion = m_20184_();
        // No knockback resistance, and vertical motion changes even off the ground, unlike the
        // game.
        m_20256_(new Vec3(motion.f_82479_ / 2.0D - push.f_82479_ * strength, Math.min(0.4D, motion.f_82480_ / 2.0D + strength), motion.f_82481_ / 2.0D - push.f_82481_ * strength));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No invulnerability ticks or armor here, so every hit lands in full.
        if (m_9236_().f_46443_ || !m_6084_()) { return false; }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        Entity direct = source.m_7640_();
        if (direct != null) { m_147240_(0.4D, direct.m_20185_() - m_20185_(), direct.m_20189_() - m_20189_()); }
        m_21153_(health - amount);
        if (health <= 0.0F) { m_6667_(source); }
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (m_213877_() || f_20890_) { return; }
        f_20890_ = true;
        if (m_9236_() instanceof ServerLevel) { m_6668_(source); }
        // Removed at once; the game first plays a death animation.
        m_142687_(RemovalReason.KILLED);
    }

    protected void m_6668_(DamageSource source) { }
    public void m_7938_(Entity entity, int amount) { }

    /**
     * Always succeeds; the game checks for ground and free space and can fail.
     */
    public boolean m_20984_(double x, double y, double z, boolean broadcast) {
        m_6021_(x, y, z);
        return true;
    }

    public ResourceLocation m_5743_() { return m_6095_().m_20677_(); }
}
