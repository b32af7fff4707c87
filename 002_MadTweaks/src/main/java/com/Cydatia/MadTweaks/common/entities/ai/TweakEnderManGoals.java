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
     * Halts the enderman while its current target is within range and MobUtils.isLookingAtEntity
     * holds. Does nothing unless EndermanEquality is on.
     */
    public static class EndermanFreezeWhenLookedAt extends Goal {
        private final EnderMan enderman;
        @Nullable
        private LivingEntity target;

        public EndermanFreezeWhenLookedAt(EnderMan enderman) {
            this.enderman = enderman;
            // The JUMP and MOVE flags claimed here put this goal in contention with other goals
            // using those flags.
            this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
        }

        public boolean m_8036_() {
            // target is stored before the config check, so it is refreshed even on calls that
            // return false.
            this.target = this.enderman.m_5448_();
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            }
            if (target == null) {
                return false;
            } else if (this.target.m_20280_(this.enderman) > 256.0D) {
                return false;
            } else {
                return MobUtils.isLookingAtEntity(this.enderman, this.target);
            }
        }

        public void m_8056_() {
            this.enderman.m_21573_().m_26573_();
        }

        public void m_8037_() {
            if (this.target != null){
                this.enderman.m_21563_().m_24946_(this.target.m_20185_(), this.target.m_20188_(), this.target.m_20189_());
            }
        }
    }

    /**
     * Target goal that holds a looked-at LivingEntity as pending and adopts it as the target once
     * aggroTime runs out. EnderMan and SnowGolems where m_29930_ holds are excluded.
     */
    public static class EndermanLookForTargetGoal extends NearestAttackableTargetGoal<LivingEntity>
    {
        private final EnderMan enderman;
        @Nullable
        private LivingEntity pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();

        public EndermanLookForTargetGoal(EnderMan enderman, @Nullable Predicate<LivingEntity> targetSelector) {
            super(enderman, LivingEntity.class, 10, false, false, targetSelector);
            this.enderman = enderman;
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_((candidate) -> {
                return MobUtils.isLookingAtEntity(enderman, candidate) && !(candidate instanceof EnderMan) && (!(candidate instanceof SnowGolem) || !((SnowGolem) candidate).m_29930_());
            });
        }

        public boolean m_8036_() {
            // Each call walks every entity from m_8583_, so cost grows with the level's entity
            // count. On a non-server level pendingTarget keeps its old value.
            if(this.enderman.f_19853_ instanceof ServerLevel serverWorld) {
                List<LivingEntity> list = new ArrayList<>();
                for(Entity entity : serverWorld.m_8583_()) {
                    if (entity instanceof LivingEntity) {
                        list.add((LivingEntity) entity);
                    }
                }
                this.pendingTarget = serverWorld.m_45982_(list, this.startAggroTargetConditions, this.enderman, this.enderman.m_20185_(), this.enderman.m_20186_(), this.enderman.m_20189_());
            }
            // The scan still runs and sets pendingTarget when EndermanEquality is off; only the
            // return value obeys the switch.
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            }
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            this.aggroTime = this.m_183277_(5);
            this.teleportTime = 0;
            this.enderman.m_32533_();
        }

        /**
         * pendingTarget is cleared so a later start cannot pick up a stale candidate.
         */
        public void m_8041_() {
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            if (!TweaksConfig.EndermanEquality.get()){
                return false;
            }
            // While a candidate is pending, the goal continues only as long as the enderman keeps
            // looking, and it turns toward the candidate each call.
            if (this.pendingTarget != null) {
                if (!MobUtils.isLookingAtEntity(this.enderman, this.pendingTarget)) {
                    return false;
                } else {
                    this.enderman.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                return this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.enderman, this.f_26050_) || super.m_8045_();
            }
        }

        public void m_8037_() {
            if (this.enderman.m_5448_() == null) {
                super.m_26070_((LivingEntity)null);
            }

            if (this.pendingTarget != null) {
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
            if (!this.enderman.f_19853_.m_5776_() && this.enderman.m_6084_()) {
                // x and z shift by (r - 0.5) * 64. For example, r = 0.75 gives +16.
                double d0 = this.enderman.m_20185_() + (this.enderman.m_217043_().m_188500_() - 0.5D) * 64.0D;
                double d1 = this.enderman.m_20186_() + (double)(this.enderman.m_217043_().m_188503_(64) - 32);
                double d2 = this.enderman.m_20189_() + (this.enderman.m_217043_().m_188500_() - 0.5D) * 64.0D;
                return this.teleport(d0, d1, d2);
            } else {
                return false;
            }
        }

        protected boolean teleportTowards(Entity entity) {
            Vec3 vector3d = new Vec3(this.enderman.m_20185_() - entity.m_20185_(), this.enderman.m_20227_(0.5D) - entity.m_20188_(), this.enderman.m_20189_() - entity.m_20189_());
            vector3d = vector3d.m_82541_();
            double d1 = 16.0D;
            // Subtracting vector3d * 16 moves the point away from the enderman toward the target,
            // plus jitter of (r - 0.5) * 8. For example, vector3d (1, 0, 0) shifts x by -16.
            double d2 = this.enderman.m_20185_() + (this.enderman.m_217043_().m_188500_() - 0.5D) * 8.0D - vector3d.f_82479_ * 16.0D;
            double d3 = this.enderman.m_20186_() + (double)(this.enderman.m_217043_().m_188503_(16) - 8) - vector3d.f_82480_ * 16.0D;
            double d4 = this.enderman.m_20189_() + (this.enderman.m_217043_().m_188500_() - 0.5D) * 8.0D - vector3d.f_82481_ * 16.0D;
            return this.teleport(d2, d3, d4);
        }

        protected boolean teleport(double x, double y, double z) {
            BlockPos.MutableBlockPos blockpos$mutable = new BlockPos.MutableBlockPos(x, y, z);

            // Drops from the requested point until m_141937_ is reached or a block with m_76334_
            // is found.
            while(blockpos$mutable.m_123342_() > this.enderman.f_19853_.m_141937_() && !this.enderman.f_19853_.m_8055_(blockpos$mutable).m_60767_().m_76334_()) {
                blockpos$mutable.m_122173_(Direction.DOWN);
            }

            BlockState blockstate = this.enderman.f_19853_.m_8055_(blockpos$mutable);
            boolean flag1 = blockstate.m_60767_().m_76334_();
            boolean flag2 = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
            // Landing needs m_76334_ and no fluid tagged FluidTags.f_13131_.
            if (flag1 && !flag2) {
                // The Forge event can cancel the move or replace it, so the event's coordinates
                // are used rather than x, y, z.
                EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(this.enderman, x, y, z);
                if (event.isCanceled()) return false;
                // The start position is kept so the game event fires at the point of departure.
                Vec3 vector3d = this.enderman.m_20182_();
                boolean flag = this.enderman.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
                if (flag) {
                    this.enderman.f_19853_.m_214171_(GameEvent.f_238175_, vector3d, GameEvent.Context.m_223717_(this.enderman));
                    if (!this.enderman.m_20067_()) {
                        this.enderman.f_19853_.m_6263_((Player)null, this.enderman.f_19854_, this.enderman.f_19855_, this.enderman.f_19856_, SoundEvents.f_11852_, this.enderman.m_5720_(), 1.0F, 1.0F);
                        this.enderman.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                    }
                }

                // False covers a rejected landing block, a cancelled event, or a failed m_20984_.
                return flag;
            } else {
                return false;
            }
        }
    }
}
