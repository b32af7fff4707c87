package com.Cydatia.MadTweaks.common.entities.ai;

import com.Cydatia.MadTweaks.TweaksConfig;
import com.Cydatia.MadTweaks.util.MobUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class TweakEnderManGoals {
    /**
     * Blocks jumping and moving while the enderman is looking at its current target within
     * distance 256. It runs only when EndermanEquality is enabled.
     * Halts the enderman while its current target is within range and MobUtils.isLookingAtEntity
     * holds. Does nothing unless EndermanEquality is on.
     */
    public static class EndermanFreezeWhenLookedAt extends Goal {
        private final EnderMan enderman;
        @Nullable
        private LivingEntity target;

        public EndermanFreezeWhenLookedAt(EnderMan endermanIn) {
            this.enderman = endermanIn;
            // The JUMP and MOVE flags claimed here put this goal in contention with other goals
            // using those flags.
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // The target is refreshed before the config check, so it is overwritten even when the
            // goal refuses to start.
            this.target = this.enderman.m_5448_();
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            } else if (this.target == null){
                return false;
            } else {
                double d0 = this.target.m_20280_(this.enderman);
                if (d0 > 256.0D) {
                    return false;
                } else {
                    return MobUtils.isLookingAtEntity(this.enderman, this.target);
                }
            }
        }

        @Override
        public void m_8056_() {
            this.enderman.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            if (this.target == null){
                return;
            }
            this.enderman.m_21563_().m_24946_(target.m_20185_(), target.m_20188_(), target.m_20189_());
        }
    }

    /**
     * Targets any living entity the enderman is looking at. There is a delay of m_183277_(5) ticks
     * before the pending target is committed.
     * Target goal that holds a looked-at LivingEntity as pending and adopts it as the target once
     * aggroTime runs out. EnderMan and SnowGolems where m_29930_ holds are excluded.
     */
    public static class EndermanLookForTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {
        private final EnderMan enderman;
        @Nullable
        private LivingEntity pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();

        public EndermanLookForTargetGoal(EnderMan endermanIn, @Nullable Predicate<LivingEntity> targetPredicate) {
            super(endermanIn, LivingEntity.class, 10, false, false, targetPredicate);
            this.enderman = endermanIn;
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_());
            // Other endermen never qualify. A SnowGolem qualifies only when m_29930_() returns
            // false.
            this.startAggroTargetConditions.m_26888_((p_32499_) -> {
                return MobUtils.isLookingAtEntity(endermanIn, p_32499_) && !(p_32499_ instanceof EnderMan)
                        && (!(p_32499_ instanceof SnowGolem snowGolem) || !snowGolem.m_29930_());
            });
        }

        @Override
        public boolean m_8036_() {
            // This scans every entity in the server level, not only nearby ones, so the cost grows
            // with the level's entity count. On a non-server level, pendingTarget keeps its
            // previous value.
            if (enderman.m_9236_() instanceof ServerLevel serverLevel) {
                List<LivingEntity> entities = new ArrayList<>();
                for (Entity entity : serverLevel.m_8583_()) {
                    if (entity instanceof LivingEntity livingEntity){
                        entities.add(livingEntity);
                    }
                }
                this.pendingTarget = serverLevel.m_45982_(entities, this.startAggroTargetConditions, this.enderman, this.enderman.m_20185_(), this.enderman.m_20186_(), this.enderman.m_20189_());
            }

            // The search above runs even when the option is off, so pendingTarget can be set while
            // this returns false.
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            } else {
                return this.pendingTarget != null;
            }
        }

        @Override
        public void m_8056_() {
            this.aggroTime = m_183277_(5);
            this.teleportTime = 0;
            this.enderman.m_32533_();
        }

        /**
         * pendingTarget is cleared so a later start cannot pick up a stale candidate.
         */
        @Override
        public void m_8041_() {
            this.pendingTarget = null;
            super.m_8041_();
        }

        @Override
        public boolean m_8045_() {
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            }
            // A pending target holds only as long as the enderman keeps looking at it.
            // While a candidate is pending, the goal continues only as long as the enderman keeps
            // looking, and it turns toward the candidate each call.
            if (this.pendingTarget != null) {
                if (!MobUtils.isLookingAtEntity(this.enderman, this.pendingTarget)) {
                    return false;
                } else {
                    this.enderman.m_21391_(this.pendingTarget, (float) 10.0F, (float) 10.0F);
                    return true;
                }
            } else {
                // The && binds tighter than ||, so super.m_8045_() is the fallback when the
                // f_26050_ check fails.
                return this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.enderman, this.f_26050_) || super.m_8045_();
            }
        }

        @Override
        public void m_8037_() {
            if (this.enderman.m_5448_() == null) {
                super.m_26070_((LivingEntity) null);
            }

            if (this.pendingTarget != null) {
                // When aggroTime runs out, the pending target is promoted to f_26050_ and the base
                // start runs. Later ticks then take the else branch.
                // pendingTarget must be nulled after promotion so later ticks take the chase
                // branch. The parent m_8056_ then runs with f_26050_ set.
                if (--this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    super.m_8056_();
                }
            } else {
                if (this.f_26050_ != null && !this.enderman.m_20159_()) {
                    if (MobUtils.isLookingAtEntity(this.enderman, this.f_26050_)) {
                        // When looked at within 16.0, it teleports randomly. teleportTime resets
                        // whether or not the teleport worked.
                        // Looking at a target closer than 16.0 triggers a random teleport. Any
                        // look resets teleportTime.
                        if (this.f_26050_.m_20280_(this.enderman) < 16.0D) {
                            this.teleport();
                        }

                        this.teleportTime = 0;
                    } else if (this.f_26050_.m_20280_(this.enderman) > 256.0D && this.teleportTime++ >= this.m_183277_(30) && this.teleportTowards(this.f_26050_)) {
                        this.teleportTime = 0;
                    }
                }

                super.m_8037_();
            }

        }

        protected boolean teleport() {
            if (!this.enderman.m_9236_().m_5776_() && this.enderman.m_6084_()) {
                // x and z are offset by (r - 0.5) * 64, e.g. r = 0.75 gives +16. y is offset by an
                // integer draw minus 32, e.g. 40 gives +8.
                // x and z shift by (r - 0.5) * 64. For example, r = 0.75 gives +16.
                double d0 = this.enderman.m_20185_() + (this.enderman.m_217043_().m_188500_() - (double) 0.5F) * (double) 64.0F;
                double d1 = this.enderman.m_20186_() + (double) (this.enderman.m_217043_().m_188503_(64) - 32);
                double d2 = this.enderman.m_20189_() + (this.enderman.m_217043_().m_188500_() - (double) 0.5F) * (double) 64.0F;
                return this.teleport(d0, d1, d2);
            } else {
                return false;
            }
        }

        protected boolean teleportTowards(Entity p_32434_) {
            // The vector points from the target to the enderman. Subtracting 16 times its
            // normalized form moves the destination 16 toward the target, with jitter of ±4 on x
            // and z and -8..+7 on y.
            // Subtracting vector3d * 16 moves the point away from the enderman toward the target,
            // plus jitter of (r - 0.5) * 8. For example, vector3d (1, 0, 0) shifts x by -16.
            Vec3 vec3 = new Vec3(this.enderman.m_20185_() - p_32434_.m_20185_(), this.enderman.m_20227_((double) 0.5F) - p_32434_.m_20188_(), this.enderman.m_20189_() - p_32434_.m_20189_());
            vec3 = vec3.m_82541_();
            double d0 = 16.0D;
            double d1 = this.enderman.m_20185_() + (this.enderman.m_217043_().m_188500_() - (double) 0.5F) * (double) 8.0F - vec3.f_82479_ * d0;
            double d2 = this.enderman.m_20186_() + (double) (this.enderman.m_217043_().m_188503_(16) - 8) - vec3.f_82480_ * d0;
            double d3 = this.enderman.m_20189_() + (this.enderman.m_217043_().m_188500_() - (double) 0.5F) * (double) 8.0F - vec3.f_82481_ * d0;
            return this.teleport(d1, d2, d3);
        }

        protected boolean teleport(double p_32422_, double p_32423_, double p_32424_) {
            BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos(p_32422_, p_32423_, p_32424_);

            // Walks down from the requested point to the first block passing m_280555_(), or stops
            // at the level's minimum height.
            while (blockpos$mutableblockpos.m_123342_() > this.enderman.m_9236_().m_141937_() && !this.enderman.m_9236_().m_8055_(blockpos$mutableblockpos).m_280555_()) {
                blockpos$mutableblockpos.m_122173_(Direction.DOWN);
            }

            BlockState blockstate = this.enderman.m_9236_().m_8055_(blockpos$mutableblockpos);
            boolean flag = blockstate.m_280555_();
            boolean flag1 = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
            // The landing block must pass m_280555_() and must not hold fluid in
            // FluidTags.f_13131_.
            if (flag && !flag1) {
                // The event can cancel the move or change its destination. Its coordinates, not
                // the requested ones, are used.
                EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this.enderman, p_32422_, p_32423_, p_32424_);
                if (event.isCanceled()) {
                    return false;
                } else {
                    // The position is captured before the move, so the game event is reported at
                    // the departure point.
                    // The start position is kept so the game event fires at the point of departure.
                    Vec3 vec3 = this.enderman.m_20182_();
                    boolean flag2 = this.enderman.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
                    if (flag2) {
                        this.enderman.m_9236_().m_214171_(GameEvent.f_238175_, vec3, GameEvent.Context.m_223717_(this.enderman));
                        if (!this.enderman.m_20067_()) {
                            this.enderman.m_9236_().m_6263_((Player)null, this.enderman.f_19854_, this.enderman.f_19855_, this.enderman.f_19856_, SoundEvents.f_11852_, this.enderman.m_5720_(), 1.0F, 1.0F);
                            this.enderman.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                        }
                    }

                    // False covers a rejected landing block, a cancelled event, or a failed m_20984_.
                    return flag2;
                }
            } else {
                return false;
            }
        }

    }
}
