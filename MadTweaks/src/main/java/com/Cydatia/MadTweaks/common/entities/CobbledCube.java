/*
 * A Slime subclass whose damage, death and effect rules are replaced. Each tick after the
 * parent's, m_8119_ checks m_20069_. When it holds with f_19789_ above 1.0F and f_201939_ set, the
 * cube is killed through m_6667_, and m_183634_ and getFluidFallDistanceModifier are tuned around
 * that same check. m_6469_ lets through only pickaxe tool attacks, with their amount doubled, and
 * sources in two damage tags. m_6667_ replaces the inherited death: it drops a size-dependent
 * count of Items.f_42594_, gives kill credit, sends events and then calls m_146870_.
 */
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
import net.minecraft.tags.DamageTypeTags;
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

public class CobbledCube extends Slime {
    public CobbledCube(EntityType<? extends Slime> p_33588_, Level p_33589_) {
        super(p_33588_, p_33589_);
    }

    protected Component m_5677_() {
        return EntityType.f_20468_.m_20676_();
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_20069_()) {
            this.m_20321_(true);
            if (this.f_19789_ > 1.0F && this.f_201939_) {
                // The cube is killed by calling m_6667_ directly, so the filter in m_6469_ never
                // sees this damage source and cannot reject it.
                this.m_6667_(this.m_269291_().m_269063_());
            }
        }
    }

    /**
     * Forge uses this value to scale the fall distance when the entity meets a fluid. Returning
     * 1.0F keeps f_19789_ unchanged, so the greater-than-1.0F test in m_8119_ can still pass.
     */
    @Override
    public float getFluidFallDistanceModifier(FluidType fluidType) {
        return 1.0F;
    }

    /**
     * Skipped while m_20069_() holds, so the fall distance tested in m_8119_ is not handled here
     * first.
     *
     * Skips the inherited behaviour whenever m_20069_ holds, which is the same condition m_8119_
     * tests.
     */
    @Override
    public void m_183634_() {
        if (!this.m_20069_()) {
            super.m_183634_();
        }
    }

    /**
     * Returns the particle options for the particles spawned by this entity.
     */
    protected ParticleOptions m_6300_() {
        return new BlockParticleOption(ParticleTypes.f_123794_, net.minecraft.world.level.block.Blocks.f_50652_.m_49966_());
    }

    /**
     * Calls m_142467_ instead of super.m_142687_, so anything the parent override adds on removal
     * is skipped; invalidateCaps still runs afterwards for Forge capabilities.
     */
    public void m_142687_(Entity.RemovalReason pReason) {
        this.m_142467_(pReason);
        this.invalidateCaps();
    }

    public void m_6667_(DamageSource pSource) {
        // The inherited method is replaced entirely. f_20890_ is set to true below, so a second
        // call returns at once without dropping items again.
        if (!this.m_213877_() && !this.f_20890_) {
            if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
                int count = this.m_33632_();
                // From the m_33632_() value s, tan(0.3·s)·π·1.5 gives about 1.46 for s=1, 3.22 for
                // s=2 and 12.1 for s=4. The tangent passes its pole between 5 and 6, so s=6 gives
                // a negative count and the loop drops nothing.
                // The drop count is floor(tan(0.3 * i) * 1.5 * pi). Size 1 gives 1, 2 gives 3, 3
                // gives 5, 4 gives 12 and 5 gives 66. From size 6 the tangent is negative and
                // nothing drops.
                count = Mth.m_14107_(Math.tan(0.3 * count) * Math.PI * 1.5);
                for(int i = 0; i < count; i++){
                    this.m_19998_(Items.f_42594_);
                }
            }
            Entity entity = pSource.m_7639_();
            LivingEntity livingentity = this.m_21232_();
            // Kill credit is given only when f_20897_ is not negative and m_21232_ returns an
            // entity.
            if (this.f_20897_ >= 0 && livingentity != null) {
                livingentity.m_5993_(this, this.f_20897_, pSource);
            }
            if (this.m_5803_()) {
                this.m_5796_();
            }

            this.f_20890_ = true;
            this.m_21231_().m_19296_();
            Level level = this.m_9236_();
            if (level instanceof ServerLevel) {
                ServerLevel serverlevel = (ServerLevel)level;
                // With no source entity m_6668_ always runs; otherwise the source's m_214076_
                // decides whether it runs.
                if (entity == null || entity.m_214076_(serverlevel, this)) {
                    this.m_146850_(GameEvent.f_223707_);
                    this.m_6668_(pSource);
                }
                this.m_9236_().m_7605_(this, (byte)3);
                this.m_9236_().m_7605_(this, (byte)60);      }

            this.m_5496_(SoundEvents.f_12442_, 1.0F, this.m_6100_());
            this.m_146870_();
        }
    }

    protected int m_7302_(int pDamage) {
        return pDamage;
    }

    protected boolean m_6107_() {
        return true;
    }

    public boolean m_142582_(Entity pEntity) {
        return false;
    }

    /**
     * Empty, so any call to m_33637_ on this cube deals nothing to the target.
     */
    protected void m_33637_(LivingEntity pEntity) {
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Pickaxe tool attacks pass with the amount doubled before reaching super.m_6469_, so 3.0F
        // becomes 6.0F.
        if (MobUtils.toolAttack(pSource, damage -> damage instanceof PickaxeItem)){
            pAmount *= 2.0F;
        } else if (!pSource.m_269533_(DamageTypeTags.f_268415_) && !pSource.m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    /**
     * Empty override, so calls to m_147240_ leave this cube's motion unchanged.
     */
    @Override
    public void m_147240_(double pX, double pY, double pZ) {
    }

    @Nullable
    public ItemStack m_142340_() {
        SpawnEggItem spawnEggItem = ForgeSpawnEggItem.fromEntityType(EntityType.f_20468_);
        // Returns null when Forge finds no spawn egg for f_20468_.
        return spawnEggItem == null ? null : new ItemStack(spawnEggItem);
    }

    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        if (pEffectInstance.m_19544_() == MobEffects.f_19614_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19615_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19605_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19612_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19618_) {
            // For these five effects the parent is never asked. Listeners on the Forge bus decide,
            // and a DEFAULT or DENY result rejects the effect.
            MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, pEffectInstance);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        } else {
            return super.m_7301_(pEffectInstance);
        }
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // Hurt and death both use SoundEvents.f_12442_, the same sound m_6667_ plays at death,
        // while landing and jumping use ModSounds entries.
        return SoundEvents.f_12442_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12442_;
    }

    protected SoundEvent m_7905_() {
        return ModSounds.MAGMA_CUBE_LAND.get();
    }

    /**
     * Returns the sound played when this entity jumps.
     */
    protected SoundEvent m_7903_() {
        return ModSounds.MAGMA_CUBE_JUMP.get();
    }
}
