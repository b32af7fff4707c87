// Stand-in for Minecraft 1.20.1's Entity with Forge's parts: plain fields, no physics; capabilities are gathered
// through AttachCapabilitiesEvent when it is made.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final Level f_19853_;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected final RandomSource f_19796_;
    public int f_19797_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public float f_19789_;
    public boolean f_201939_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        // Minecraft gives each entity its own fresh random, but here it is seeded from the level's
        // random, so a fixed level seed repeats runs.
        this.f_19796_ = RandomSource.m_216335_(level.f_46441_.m_188505_());
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    /** The base tick: water resets the fall distance. */
    public void m_8119_() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        if (m_20069_()) { m_183634_(); }
        // Unlike Minecraft's tick, this applies no movement, and fire ticks never count down here.
        f_19797_++;
    }

    public Level m_9236_() { return f_19853_; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    protected Component m_5677_() { return type.m_20676_(); }
    public Component m_7755_() { return m_5677_(); }
    public DamageSources m_269291_() { return new DamageSources(); }
    /**
     * Plays nothing here, and entities are never silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public boolean m_20067_() { return false; }
    public void m_146850_(GameEvent event) { }
    public boolean m_5825_() { return type.m_20672_(); }
    public boolean m_5833_() { return false; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_20159_() { return false; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_7334_(Entity entity) { }
    public void m_6123_(Player player) { }
    public void m_5993_(Entity killed, int score, DamageSource source) { }
    public boolean m_214076_(ServerLevel level, LivingEntity killed) { return true; }
    public void m_19970_(LivingEntity attacker, Entity target) { }

    /**
     * Minecraft returns null for an empty stack or on the client, but this stub always spawns the
     * item.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity entity = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), new ItemStack(item));
        entity.m_32060_();
        f_19853_.m_7967_(entity);
        return entity;
    }

    /** What pick-block gives; plain entities give nothing. */
    public ItemStack m_142340_() { return null; }
    /**
     * Minecraft returns a flag that it updates each tick from the whole box, but this checks the
     * fluid at the feet block on every call.
     */
    public boolean m_20069_() { return f_19853_.m_8055_(m_20183_()).m_60819_().m_205070_(FluidTags.f_13131_); }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return m_20186_() + type.m_20679_() * scale; }
    public double m_20188_() { return m_20227_(0.85D); }

    public final AABB m_20191_() {
        double half = type.m_20678_() / 2.0D;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.m_20679_(), m_20189_() + half);
    }

    public double m_20280_(Entity other) {
        double dx = m_20185_() - other.m_20185_(), dy = m_20186_() - other.m_20186_(), dz = m_20189_() - other.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public void m_20359_(Entity other) { m_7678_(other.m_20185_(), other.m_20186_(), other.m_20189_(), other.m_146908_(), other.m_146909_()); }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    /**
     * partialTick is ignored here, while Minecraft interpolates from the previous tick's rotation.
     */
    public final Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20321_(boolean downwards) {
        double y = downwards ? Math.max(-0.9D, deltaMovement.f_82480_ - 0.03D) : Math.min(1.8D, deltaMovement.f_82480_ + 0.1D);
        deltaMovement = new Vec3(deltaMovement.f_82479_, y, deltaMovement.f_82481_);
    }

    public void m_183634_() { f_19789_ = 0.0F; }
    public float getFluidFallDistanceModifier(FluidType type) { return 0.0F; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int m_20094_() { return remainingFireTicks; }
    public final boolean m_213877_() { return removalReason != null; }
    /**
     * A later reason overwrites the first one here, while Minecraft keeps the first.
     */
    public final void m_142467_(RemovalReason reason) { removalReason = reason; }
    public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (capabilitiesValid && found.isPresent()) { return found; }
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() { capabilitiesValid = false; }

    /** Saves the attached capabilities under "ForgeCaps". */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Only ForgeCaps is written, while Minecraft also saves position, motion, rotation and
        // other state.
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) { caps.m_128365_(key.toString(), serializable.serializeNBT()); }
        });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> && caps.m_128441_(key.toString())) { ((INBTSerializable<Tag>) provider).deserializeNBT(caps.m_128423_(key.toString())); }
        });
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
