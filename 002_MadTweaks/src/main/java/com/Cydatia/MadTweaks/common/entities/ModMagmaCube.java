package com.Cydatia.MadTweaks.common.entities;

import com.Cydatia.MadTweaks.init.ModSounds;
import com.Cydatia.MadTweaks.util.BlockUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.Nullable;

/**
 * MagmaCube variant that turns into a CobbledCube while m_20069_ holds, and now and then changes
 * nearby blocks.
 */
public class ModMagmaCube extends MagmaCube {

    public ModMagmaCube(EntityType<? extends MagmaCube> p_33575_, Level p_33576_) {
        super(p_33575_, p_33576_);
    }

    protected Component m_5677_() {
        return EntityType.f_20468_.m_20676_();
    }

    protected ResourceLocation m_7582_() {
        return EntityType.f_20468_.m_20677_();
    }

    public void m_8119_(){
        super.m_8119_();
        if (this.m_20069_()) {
            // m_21406_ may return null, and then nothing is copied.
            CobbledCube magmacube = this.m_21406_(TweaksEntityTypes.COBBLED_CUBE.get(), true);
            if (magmacube != null) {
                // The new cube takes the values from m_146909_ and m_146908_, and the same
                // m_33632_ size.
                magmacube.m_146926_(this.m_146909_());
                magmacube.m_146922_(this.m_146908_());
                magmacube.m_7839_(this.m_33632_(), true);
                magmacube.m_5496_(SoundEvents.f_11937_, 1.0F, this.m_6100_());
            }
        }
        // The chance is 1 in 4096 per tick, about once every 205 seconds at 20 ticks per second.
        // It only applies when m_33632_ exceeds 1.
        if (this.f_19853_.f_46441_.m_188503_(4096) == 0 && this.m_33632_() > 1 ) {
            // i is 0, 1 or 2. The value 0 takes the three-try branch below.
            int i = this.m_217043_().m_188503_(3);
            BlockPos blockpos = this.m_20183_();
            if (this.f_19853_.m_46469_().m_46207_(GameRules.f_46131_)) {
                if (i > 0) {
                    for (int j = 0; j < i; ++j) {
                        // Offsets add up. Each step goes up 1 and moves -1 to 1 sideways, so after
                        // two steps the spot is 2 up and at most 2 over.
                        blockpos = blockpos.m_7918_(this.m_217043_().m_188503_(3) - 1, 1, this.m_217043_().m_188503_(3) - 1);
                        if (f_19853_.m_46749_(blockpos)) {
                            BlockState blockstate = f_19853_.m_8055_(blockpos);
                            // Only m_60795_ spots with flammable neighbours receive f_50083_.
                            if (blockstate.m_60795_() && BlockUtils.hasFlammableNeighbours(this.f_19853_, blockpos)){
                                this.f_19853_.m_46597_(blockpos, Blocks.f_50083_.m_49966_());
                            }
                        }
                    }
                } else {
                    for (int k = 0; k < 3; ++k) {
                        // Picks a same-height neighbour within one block. The block above it is
                        // placed only when the neighbour is flammable on its top face.
                        BlockPos blockpos1 = this.m_20183_().m_7918_(this.m_217043_().m_188503_(3) - 1, 0, this.m_217043_().m_188503_(3) - 1);
                        if (f_19853_.m_46749_(blockpos1)) {
                            if (this.f_19853_.m_46859_(blockpos1.m_7494_())) {
                                if (BlockUtils.isFlammable(this.f_19853_, blockpos1, Direction.UP)) {
                                    this.f_19853_.m_46597_(blockpos1.m_7494_(), Blocks.f_50083_.m_49966_());
                                }
                            }
                        }
                    }
                }
            }
            // Runs on the server only. It makes m_33632_ random neighbour picks at the cube's own
            // height, so 4 picks for size 4.
            if (this.f_19853_ instanceof ServerLevel serverlevel) {
                for(int k = 0; k < this.m_33632_(); ++k) {
                    BlockPos blockpos1 = this.m_20183_().m_7918_(this.m_217043_().m_188503_(3) - 1, 0, this.m_217043_().m_188503_(3) - 1);
                    if (this.f_19853_.m_46749_(blockpos1)) {
                        // blockstate is read once, so both checks below test the state from before
                        // any change.
                        BlockState blockstate = this.f_19853_.m_8055_(blockpos1);
                        if (blockstate.m_60713_(Blocks.f_50125_)){
                            Block.m_49950_(blockstate, serverlevel, blockpos1);
                            serverlevel.m_7471_(blockpos1, false);
                        }
                        if (blockstate.m_60713_(Blocks.f_50126_)) {
                            // When m_6042_().f_63857_() is true the block is removed. Otherwise it
                            // becomes f_49990_ and its neighbours are notified.
                            if (serverlevel.m_6042_().f_63857_()) {
                                serverlevel.m_7471_(blockpos1, false);
                            } else {
                                serverlevel.m_46597_(blockpos1, Blocks.f_49990_.m_49966_());
                                serverlevel.m_46586_(blockpos1, Blocks.f_49990_.m_49966_().m_60734_(), blockpos1);
                            }
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public ItemStack m_142340_() {
        SpawnEggItem spawnegg = ForgeSpawnEggItem.fromEntityType(EntityType.f_20468_);
        return spawnegg == null ? null : new ItemStack(spawnegg);
    }

    public boolean m_7301_(MobEffectInstance p_70687_1_) {
        // For these five effects, only an ALLOW result from the Forge event accepts them.
        // Otherwise the effect is refused and super is not consulted.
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

    /**
     * Returns the argument unchanged.
     */
    protected int m_7302_(int value){
        return value;
    }

    public void m_7334_(Entity entity) {
        super.m_7334_(entity);
        // Contact triggers m_33637_ only with m_5448_ itself, and only while m_7483_ holds.
        if (this.m_7483_() && this.m_5448_() != null && entity == this.m_5448_()) {
            this.m_33637_(this.m_5448_());
        }
    }

    public boolean m_5829_() {
        // The inverse of m_33633_.
        return !this.m_33633_();
    }

    protected void m_33637_(LivingEntity p_33638_) {
        if (this.m_6084_()) {
            int i = this.m_33632_();
            // The reach test compares squared distance with (0.6 * size)^2. Size 2 allows under
            // 1.44, and size 4 allows under 5.76.
            if (this.m_20280_(p_33638_) < 0.6D * (double)i * 0.6D * (double)i && this.m_142582_(p_33638_) && p_33638_.m_6469_(DamageSource.m_19370_(this), this.m_7566_())) {
                this.m_5496_(ModSounds.MAGMA_CUBE_LAND.get(), 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                this.m_19970_(this, p_33638_);
                // Burn time is 1 + m_33632_, so 5 for size 4. It is skipped when m_5825_ holds.
                if (!p_33638_.m_5825_()){
                    p_33638_.m_20254_(1 + this.m_33632_());
                }
            }
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.MAGMA_CUBE_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource p_33634_) {
        return ModSounds.MAGMA_CUBE_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.MAGMA_CUBE_DEATH.get();
    }

    protected SoundEvent m_7905_() {
        return ModSounds.MAGMA_CUBE_LAND.get();
    }

    protected SoundEvent m_7903_() {
        return ModSounds.MAGMA_CUBE_JUMP.get();
    }

}
