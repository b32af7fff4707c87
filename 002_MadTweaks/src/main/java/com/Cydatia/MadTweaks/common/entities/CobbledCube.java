package com.Cydatia.MadTweaks.common.entities;

import com.Cydatia.MadTweaks.init.ModSounds;
import com.Cydatia.MadTweaks.util.MobUtils;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.Nullable;

/**
 * Slime subclass that replaces the death handling, the damage filtering and the effect acceptance.
 */
public class CobbledCube extends Slime{

    public CobbledCube(EntityType<? extends Slime> p_33588_, Level p_33589_) {
        super(p_33588_, p_33589_);
    }

    protected Component m_5677_() {
        return EntityType.f_20468_.m_20676_();
    }

    public void m_8119_(){
        super.m_8119_();
        if (this.m_20069_()){
            this.m_20321_(true);
            if (this.f_19789_ > 1.0f){
                if (this.f_201939_){
                    // m_6667_ returns early once f_20890_ is set, so repeated ticks in this state
                    // trigger it only once.
                    this.m_6667_(DamageSource.f_19312_);
                }
            }
        }
    }

    /**
     * A factor of 1 leaves fall distance unscaled inside any fluid.
     */
    @Override
    public float getFluidFallDistanceModifier(FluidType fluidType) {
        return 1.0F;
    }

    /**
     * Skips the inherited behaviour whenever m_20069_ holds, which is the same condition m_8119_
     * tests.
     */
    public void m_183634_() {
        if (!this.m_20069_()){
            super.m_183634_();
        }
    }

    protected ParticleOptions m_6300_() {
        return new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50652_.m_49966_());
    }

    /**
     * super is not called. Only m_142467_ runs, then capability invalidation, in that order.
     */
    public void m_142687_(Entity.RemovalReason p_149797_) {
        this.m_142467_(p_149797_);
        this.invalidateCaps();
    }

    public void m_6667_(DamageSource p_33577_) {
        // f_20890_ is set further down, so any later call returns here and the items drop only
        // once.
        if (!this.m_213877_()) {
            if (this.f_20890_) {
                return;
            }

            Level level = this.f_19853_;
            if (level.m_46469_().m_46207_(GameRules.f_46137_)) {
                // The drop count is floor(tan(0.3 * i) * 1.5 * pi). Size 1 gives 1, 2 gives 3, 3
                // gives 5, 4 gives 12 and 5 gives 66. From size 6 the tangent is negative and
                // nothing drops.
                int i = this.m_33632_();
                double f = Math.tan(0.3 * i) * Math.PI * 1.5;
                i = Mth.m_14107_(f);
                for(int j = 0; j < i; ++j) {
                    this.m_19998_(Items.f_42594_);
                }
            }

            Entity entity = p_33577_.m_7639_();
            LivingEntity livingentity = this.m_21232_();
            // Skipped when f_20897_ is negative or m_21232_ returns null.
            if (this.f_20897_ >= 0 && livingentity != null) {
                livingentity.m_5993_(this, this.f_20897_, p_33577_);
            }

            if (this.m_5803_()) {
                this.m_5796_();
            }

            this.f_20890_ = true;

            this.m_21231_().m_19296_();

            if (level instanceof ServerLevel) {
                ServerLevel serverlevel = (ServerLevel)level;
                // With no m_7639_ entity, m_6668_ always runs. Otherwise that entity's m_214076_
                // decides.
                if (entity == null || entity.m_214076_(serverlevel, this)) {
                    this.m_146850_(GameEvent.f_223707_);
                    this.m_6668_(p_33577_);
                }

                // Both entity events are broadcast only from a server level.
                this.f_19853_.m_7605_(this, (byte)3);
                this.f_19853_.m_7605_(this, (byte)60);
            }

            this.m_5496_(SoundEvents.f_12442_, 1.0F, this.m_6100_());

            this.m_146870_();
        }
    }

    protected int m_7302_(int p_33627_) {
        // Returns the argument unchanged.
        return p_33627_;
    }

    protected boolean m_6107_() {
        return true;
    }

    /**
     * Always false. m_33637_ below is also empty.
     */
    public boolean m_142582_(Entity target) {
        return false;
    }

    protected void m_33637_(LivingEntity p_33638_) {
    }

    /**
     * A hit that passes the PickaxeItem predicate deals double damage, so 3 becomes 6. Any other
     * source is refused unless m_19372_ or m_19378_ holds.
     */
    public boolean m_6469_(DamageSource p_33621_, float p_33622_) {
        if (MobUtils.toolAttack(p_33621_, itemStack -> {
            return itemStack instanceof PickaxeItem;
        })) {
            p_33622_ *= 2.0F;
        }
        else if (!p_33621_.m_19372_() && !p_33621_.m_19378_()){
            // Refused damage never reaches super.
            return false;
        }

        return super.m_6469_(p_33621_, p_33622_);
    }

    /**
     * Empty override, so calls with any arguments do nothing.
     */
    public void m_147240_(double p_33615_, double p_33616_, double p_33617_) {
    }

    @Nullable
    public ItemStack m_142340_() {
        SpawnEggItem spawnegg = ForgeSpawnEggItem.fromEntityType(EntityType.f_20468_);
        return spawnegg == null ? null : new ItemStack(spawnegg);
    }

    public boolean m_7301_(MobEffectInstance p_70687_1_) {
        // For these five effects, only an ALLOW result from the Forge event accepts them. DEFAULT
        // and DENY both refuse, and super is not consulted.
        if (p_70687_1_.m_19544_() == MobEffects.f_19614_
                || p_70687_1_.m_19544_() == MobEffects.f_19615_
                || p_70687_1_.m_19544_() == MobEffects.f_19605_
                || p_70687_1_.m_19544_() == MobEffects.f_19612_
                || p_70687_1_.m_19544_() == MobEffects.f_19618_) {
            MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, p_70687_1_);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        }
        return super.m_7301_(p_70687_1_);
    }

    protected SoundEvent m_7975_(DamageSource p_33634_) {
        return SoundEvents.f_12442_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12442_;
    }

    protected SoundEvent m_7905_() {
        return ModSounds.MAGMA_CUBE_LAND.get();
    }

    protected SoundEvent m_7903_() {
        return ModSounds.MAGMA_CUBE_JUMP.get();
    }
}
