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
    public ModMagmaCube(EntityType<? extends MagmaCube> p_33737_, Level p_33738_) {
        super(p_33737_, p_33738_);
    }

    protected Component m_5677_() {
        return EntityType.f_20468_.m_20676_();
    }

    @Override
    protected ResourceLocation m_7582_() {
        return EntityType.f_20468_.m_20677_();
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_20069_()) {
            // While m_20069_() holds, this cube is swapped for a COBBLED_CUBE that keeps its
            // rotation and m_33632_() value. A null result means no swap took place, so nothing is
            // copied.
            // m_21406_ may return null, and then nothing is copied.
            CobbledCube newMob = this.m_21406_(TweaksEntityTypes.COBBLED_CUBE.get(), true);
            if (newMob != null){
                newMob.m_146926_(this.m_146909_());
                newMob.m_146922_(this.m_146908_());
                newMob.m_7839_(this.m_33632_(), true);
                newMob.m_5496_(SoundEvents.f_11937_, 1.0F, this.m_6100_());
            }
        }
        // The chance is 1 in 4096 per tick, about once every 205 seconds at 20 ticks per second.
        // It only applies when m_33632_ exceeds 1.
        // Roughly a 1 in 4096 chance per tick, and only for cubes whose m_33632_() value exceeds
        // 1.
        if (this.m_9236_().f_46441_.m_188503_(4096) == 0
                && this.m_33632_() > 1) {
            // i is 0, 1 or 2. It picks between an upward walk of i steps and three tries at the
            // cube's own height.
            // i is 0, 1 or 2. The value 0 takes the three-try branch below.
            int i = this.m_217043_().m_188503_(3);
            BlockPos blockpos = this.m_20183_();
            if (!this.m_9236_().f_46443_ && this.m_9236_().m_46469_().m_46207_(GameRules.f_46131_)) {
                if (i > 0) {
                    for (int j = 0; j < i; ++j) {
                        // blockpos is reassigned each pass, so the offsets add up. After two steps
                        // the position can be up to 2 blocks off in x and z and is always 2 blocks
                        // higher.
                        blockpos = blockpos.m_7918_(this.m_217043_().m_188503_(3) - 1, 1, this.m_217043_().m_188503_(3) - 1);
                        if (this.m_9236_().m_46749_(blockpos)) {
                            BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                            // Only m_60795_ spots with flammable neighbours receive f_50083_.
                            if (blockstate.m_60795_() && BlockUtils.hasFlammableNeighbours(this.m_9236_(), blockpos)) {
                                this.m_9236_().m_46597_(blockpos, Blocks.f_50083_.m_49966_());
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < 3; ++j) {
                        // Each try picks its own offset of -1 to 1 in x and z, and the block is
                        // placed one above the chosen position.
                        // Picks a same-height neighbour within one block. The block above it is
                        // placed only when the neighbour is flammable on its top face.
                        BlockPos blockpos1 = this.m_20183_().m_7918_(this.m_217043_().m_188503_(3) - 1, 0, this.m_217043_().m_188503_(3) - 1);
                        if (this.m_9236_().m_46749_(blockpos1) && this.m_9236_().m_46859_(blockpos1.m_7494_()) && BlockUtils.isFlammable(this.m_9236_(), blockpos1, Direction.UP)) {
                            this.m_9236_().m_46597_(blockpos1.m_7494_(), Blocks.f_50083_.m_49966_());
                        }
                    }
                }
            }
            // Runs whether or not the game rule above allows placement. It makes one try per
            // m_33632_() unit, within one block in x and z.
            // Runs on the server only. It makes m_33632_ random neighbour picks at the cube's own
            // height, so 4 picks for size 4.
            if (this.m_9236_() instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) this.m_9236_();
                for (int j = 0; j < this.m_33632_(); ++j) {
                    BlockPos blockpos1 = this.m_20183_().m_7918_(this.m_217043_().m_188503_(3) - 1, 0, this.m_217043_().m_188503_(3) - 1);
                    if (this.m_9236_().m_46749_(blockpos1)) {
                        // The state is read once, before either change, so the second check still
                        // sees what was there at the start.
                        BlockState blockstate = this.m_9236_().m_8055_(blockpos1);
                        if (blockstate.m_60713_(Blocks.f_50125_)) {
                            Block.m_49950_(blockstate, serverLevel, blockpos1);
                            serverLevel.m_7471_(blockpos1, false);
                        }

                        if (blockstate.m_60713_(Blocks.f_50126_)) {
                            // When m_6042_().f_63857_() is true the block is removed. Otherwise it
                            // becomes f_49990_ and its neighbours are notified.
                            if (serverLevel.m_6042_().f_63857_()) {
                                serverLevel.m_7471_(blockpos1, false);
                            } else {
                                serverLevel.m_46597_(blockpos1, Blocks.f_49990_.m_49966_());
                                serverLevel.m_46586_(blockpos1, Blocks.f_49990_.m_49966_().m_60734_(), blockpos1);
                            }
                        }
                    }
                }
            }
        }
    }

    @Nullable
    public ItemStack m_142340_() {
        SpawnEggItem spawnEggItem = ForgeSpawnEggItem.fromEntityType(EntityType.f_20468_);
        return spawnEggItem == null ? null : new ItemStack(spawnEggItem);
    }

    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        if (pEffectInstance.m_19544_() == MobEffects.f_19614_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19615_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19605_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19612_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19618_) {
            // For these five effects, only an ALLOW result from the Forge event accepts them.
            // Otherwise the effect is refused and super is not consulted.
            MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, pEffectInstance);
            MinecraftForge.EVENT_BUS.post(event);
            return event.getResult() == Event.Result.ALLOW;
        } else {
            return super.m_7301_(pEffectInstance);
        }
    }

    /**
     * Returns the argument unchanged.
     */
    protected int m_7302_(int pDamage) {
        return pDamage;
    }

    public void m_7334_(Entity pEntity) {
        super.m_7334_(pEntity);
        // Contact only triggers m_33637_ for the current m_5448_() target, never for other
        // entities touched.
        // Contact triggers m_33637_ only with m_5448_ itself, and only while m_7483_ holds.
        if (this.m_7483_() && this.m_5448_() != null && pEntity == this.m_5448_()) {
            this.m_33637_(this.m_5448_());
        }

    }

    public boolean m_5829_() {
        // The inverse of m_33633_.
        return !this.m_33633_();
    }

    protected void m_33637_(LivingEntity pEntity) {
        if (m_6084_()) {
            int size = this.m_33632_();
            // The bound is (0.6 × size) squared; size 4 gives 5.76. The checks short-circuit, so
            // the hurt call runs only after both earlier checks pass.
            // The reach test compares squared distance with (0.6 * size)^2. Size 2 allows under
            // 1.44, and size 4 allows under 5.76.
            if (this.m_20280_(pEntity) < 0.6D * (double)size * 0.6D * (double)size && this.m_142582_(pEntity) && pEntity.m_6469_(this.m_269291_().m_269333_(this), this.m_7566_())) {
                // Sound, m_19970_ and ignition follow only when the hurt call returns true.
                this.m_5496_(ModSounds.MAGMA_CUBE_LAND.get(), 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                this.m_19970_(this, pEntity);
                if (!pEntity.m_5825_()) {
                    // Burn length grows with size: size 4 gives 5.
                    // Burn time is 1 + m_33632_, so 5 for size 4. It is skipped when m_5825_ holds.
                    pEntity.m_20254_(1 + this.m_33632_());
                }
            }
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.MAGMA_CUBE_AMBIENT.get();
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.MAGMA_CUBE_HURT.get();
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected SoundEvent m_5592_() {
        return ModSounds.MAGMA_CUBE_DEATH.get();
    }

    /**
     * Returns the sound played when a slime lands after being propelled off a source of physical force
     */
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
