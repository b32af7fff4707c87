/*
 * JUnit checks of mob behaviour, run by ticking server levels from Game. The tests cover creepers
 * choosing a baby animal to head for, endermen targeting what they stare at and teleporting, the
 * teleport event's redirect and cancel, livestock striking a player back, and a hurt blaze seeking
 * fire. Assertions read path ends, targets, positions and health after set tick counts, so those
 * counts carry the timing under test. Tests that switch TweaksConfig values off set them back to
 * true, because other tests assume those defaults. Cases that must not see each other's mobs each
 * get their own level.
 */
package com.Cydatia.MadTweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.Cydatia.MadTweaks.common.entities.ai.AnimalAttackGoal;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.Test;

class MobsTest {
    private final ServerLevel level = Game.level();

    @Test
    void aCreeperHeadsForTheNearestBabyInReach() {
        Creeper creeper = Game.spawn(level, EntityType.f_20558_, 0.5D, 0.0D, 0.5D);
        // The plain cow stands 4 blocks from the creeper and the calf 6. The expected path end is
        // the calf's, so the farther cow marked with m_6863_(true) wins over the nearer one.
        Game.spawn(level, EntityType.f_20557_, 4.5D, 0.0D, 0.5D);
        Cow calf = Game.spawn(level, EntityType.f_20557_, 6.5D, 0.0D, 0.5D);
        calf.m_6863_(true);
        Game.tick(level, 1);
        assertEquals(calf.m_20183_(), creeper.m_21573_().m_26567_());
    }

    @Test
    void aCreeperStartsFromThreeBlocksAndLetsGoPastSixteen() {
        Creeper creeper = Game.spawn(level, EntityType.f_20558_, 0.5D, 0.0D, 0.5D);
        Cow calf = Game.spawn(level, EntityType.f_20557_, 2.5D, 0.0D, 0.5D);
        calf.m_6863_(true);
        Game.tick(level, 1);
        // At 2 blocks away, m_26571_ is expected to hold after one tick.
        assertTrue(creeper.m_21573_().m_26571_());
        calf.m_6034_(3.5D, 0.0D, 0.5D);
        Game.tick(level, 1);
        // At 3.5 the calf is 3 blocks off, and its block, with x 3.5 floored to 3, becomes the
        // path end.
        assertEquals(new BlockPos(3, 0, 0), creeper.m_21573_().m_26567_());
        calf.m_6034_(0.5D, 0.0D, 17.5D);
        Game.tick(level, 12);
        // At z 17.5 the calf is 17 blocks from the creeper's start, past 16. Twelve ticks later
        // the path end must still be the old (3, 0, 0).
        assertEquals(new BlockPos(3, 0, 0), creeper.m_21573_().m_26567_());
    }

    private EnderMan staringAt(ServerLevel level, LivingEntity mob) {
        EnderMan enderman = Game.spawn(level, EntityType.f_20566_, 0.5D, 0.0D, 0.5D);
        // Points the enderman's m_21563_ control at the mob's x, m_20188_ height and z, so it
        // faces the mob from the first tick.
        enderman.m_21563_().m_24946_(mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
        return enderman;
    }

    @Test
    void anEndermanTargetsAMobItStaresAtAfterTheAggroDelayAndStandsStill() {
        Cow cow = Game.spawn(level, EntityType.f_20557_, 0.5D, 0.0D, 6.5D);
        EnderMan enderman = staringAt(level, cow);
        // An order toward (9, 0, 9) that the checks below expect to be dropped: m_26571_ must hold
        // and x must stay 0.5.
        enderman.m_21573_().m_26519_(9.0D, 0.0D, 9.0D, 1.0D);
        Game.tick(level, 3);
        assertNull(enderman.m_5448_());
        // There is no target after 3 ticks but there is one after 8, so the delay runs out
        // somewhere between ticks 4 and 8.
        Game.tick(level, 5);
        assertSame(cow, enderman.m_5448_());
        assertTrue(enderman.m_21573_().m_26571_());
        assertEquals(0.5D, enderman.m_20185_());
    }

    @Test
    void anEndermanLeavesEndermenAndPumpkinGolemsAloneAndTheSwitchTurnsItOff() {
        // Kinds 0 to 3 are another enderman, a plain f_20528_, an f_20528_ after m_29936_(false),
        // and a cow with EndermanEquality off. Only kind 2 may become the target.
        for (int kind = 0; kind < 4; kind++) {
            // A fresh level for each kind, shadowing the field, keeps earlier mobs out of the
            // stare.
            ServerLevel level = Game.level();
            LivingEntity mob = Game.spawn(level, List.of(EntityType.f_20566_, EntityType.f_20528_, EntityType.f_20528_, EntityType.f_20557_).get(kind), 0.5D, 0.0D, 6.5D);
            if (kind == 2) {
                ((SnowGolem) mob).m_29936_(false);
            }
            TweaksConfig.EndermanEquality.set(kind != 3);
            EnderMan enderman = staringAt(level, mob);
            Game.tick(level, 8);
            // Restored before the assertion, so a failing case cannot leave the switch off for
            // later tests.
            TweaksConfig.EndermanEquality.set(true);
            assertEquals(kind == 2, enderman.m_5448_() == mob);
        }
    }

    @Test
    void anEndermanTeleportsAwayFromACloseTargetAndTowardAFarOne() {
        // A 97 by 97 stone layer from -48 to 48, one block below the mobs, is the floor for
        // teleports.
        Game.fill(level, Blocks.f_50069_, -48, -1, -48, 48, -1, 48);
        Cow cow = Game.spawn(level, EntityType.f_20557_, 0.5D, 0.0D, 3.5D);
        EnderMan enderman = staringAt(level, cow);
        Game.tick(level, 30);
        // With the cow 3 blocks off, x must change within 30 ticks.
        assertNotEquals(0.5D, enderman.m_20185_());

        ServerLevel level = Game.level();
        Game.fill(level, Blocks.f_50069_, -48, -1, -48, 48, -1, 48);
        cow = Game.spawn(level, EntityType.f_20557_, 0.5D, 0.0D, 6.5D);
        enderman = staringAt(level, cow);
        Game.tick(level, 6);
        // After 6 ticks the cow moves to 30 blocks away and the enderman's look turns to z -10,
        // away from it. z must stay 0.5 for 30 ticks, then pass 8 within the next 30.
        cow.m_6034_(0.5D, 0.0D, 30.5D);
        enderman.m_21563_().m_24946_(0.5D, enderman.m_20188_(), -10.0D);
        Game.tick(level, 30);
        assertEquals(0.5D, enderman.m_20189_());
        Game.tick(level, 30);
        assertTrue(enderman.m_20189_() > 8.0D);
    }

    public static class Redirect {
        @SubscribeEvent
        public void onTeleport(EntityTeleportEvent.EnderEntity event) {
            // Moves the landing to x 100.5, z 100.5, beyond the floor's edge at 48, and the test
            // still expects x to be exactly 100.5.
            event.setTargetX(100.5D);
            event.setTargetZ(100.5D);
        }
    }

    public static class Cancel {
        @SubscribeEvent
        public void onTeleport(EntityTeleportEvent.EnderEntity event) {
            event.setCanceled(true);
        }
    }

    @Test
    void theTeleportEventMovesOrCancelsTheLandingAndThereIsNoLandingWithoutFloor() {
        // Object has no @SubscribeEvent method, so it adds no listener and stands for the plain
        // case, which also gets no floor.
        for (Object listener : new Object[] {new Redirect(), new Cancel(), new Object()}) {
            ServerLevel level = Game.level();
            if (!(listener.getClass() == Object.class)) {
                Game.fill(level, Blocks.f_50069_, -48, -1, -48, 48, -1, 48);
            }
            EnderMan enderman = staringAt(level, Game.spawn(level, EntityType.f_20557_, 0.5D, 0.0D, 3.5D));
            // The listener is active only while these 30 ticks run.
            Game.withListener(listener, () -> Game.tick(level, 30));
            // Only the redirect moves x; the cancel case and the floorless plain case both leave
            // it at 0.5.
            assertEquals(listener instanceof Redirect ? 100.5D : 0.5D, enderman.m_20185_());
        }
    }

    private Player hitBy(ServerLevel level, EntityType<? extends Animal> type) {
        Animal animal = Game.spawn(level, type, 0.5D, 0.0D, 0.5D);
        Player player = Game.spawn(level, EntityType.f_20532_, 1.5D, 0.0D, 0.5D);
        // Hurts the animal by 1.0 with a source built from the player, who stands one block east.
        animal.m_6469_(animal.m_269291_().m_269075_(player), 1.0F);
        return player;
    }

    @Test
    void livestockHurtByAPlayerStrikesBack() {
        // All four rounds share one level but hit a new player each time. The expected 18 means
        // each strike back took 2 off 20.
        for (EntityType<? extends Animal> type : List.of(EntityType.f_20557_, EntityType.f_20510_, EntityType.f_20520_, EntityType.f_20555_)) {
            Player player = hitBy(level, type);
            Game.tick(level, 1);
            assertEquals(18.0F, player.m_21223_());
        }
    }

    @Test
    void livestockFollowsTheSwitchesNeedsAttackDamageAndSparesCreativePlayers() {
        try {
            // With both switches off, the cow must not strike back but f_20555_ still does. Only
            // turning ChickenJockeyAttack off stops that one too.
            TweaksConfig.LivestockRetaliation.set(false);
            TweaksConfig.LivestockRandomHostile.set(false);
            Player cowVictim = hitBy(level, EntityType.f_20557_);
            // Each victim has its own level, so an animal can reach only the player who hit it.
            // Each level is ticked through the victim's m_9236_.
            Player chickenVictim = hitBy(Game.level(), EntityType.f_20555_);
            Game.tick(level, 1);
            Game.tick((ServerLevel) chickenVictim.m_9236_(), 1);
            assertEquals(20.0F, cowVictim.m_21223_());
            assertEquals(18.0F, chickenVictim.m_21223_());
            TweaksConfig.ChickenJockeyAttack.set(false);
            chickenVictim = hitBy(Game.level(), EntityType.f_20555_);
            Game.tick((ServerLevel) chickenVictim.m_9236_(), 1);
            assertEquals(20.0F, chickenVictim.m_21223_());
        } finally {
            // The finally block restores all three switches even when an assertion fails, because
            // later tests expect them on.
            TweaksConfig.LivestockRetaliation.set(true);
            TweaksConfig.LivestockRandomHostile.set(true);
            TweaksConfig.ChickenJockeyAttack.set(true);
        }

        ServerLevel level = Game.level();
        Player player = hitBy(level, EntityType.f_20557_);
        Game.tick(level, 1);
        // The flag is set after the first strike, and the next 30 ticks must take nothing beyond
        // the 2 already lost.
        player.m_150110_().f_35937_ = true;
        Game.tick(level, 30);
        assertEquals(18.0F, player.m_21223_());

        Blaze blaze = Game.spawn(level, EntityType.f_20551_, 2.0D, 0.0D, 0.5D);
        Player near = Game.spawn(level, EntityType.f_20532_, 2.5D, 0.0D, 0.5D);
        // A blaze given AnimalAttackGoal at priority 0 and a target half a block away must still
        // deal no damage in 5 ticks.
        blaze.f_21345_.m_25352_(0, new AnimalAttackGoal(blaze, 1.0D, true));
        blaze.m_6710_(near);
        Game.tick(level, 5);
        assertEquals(20.0F, near.m_21223_());
    }

    @Test
    void aHurtBlazeHeadsForTheNearestFire() {
        level.m_46597_(new BlockPos(5, 0, 0), Blocks.f_50083_.m_49966_());
        level.m_46597_(new BlockPos(9, 0, 0), Blocks.f_50083_.m_49966_());
        Blaze calm = Game.spawn(level, EntityType.f_20551_, 0.5D, 0.0D, 0.5D);
        Blaze hurt = Game.spawn(level, EntityType.f_20551_, 0.5D, 0.0D, 0.5D);
        // Only this blaze is set to 10. With fire at x 5 and x 9, the nearer fire, 5 blocks off,
        // is the expected goal, and the path ends one block above it at (5, 1, 0).
        hurt.m_21153_(10.0F);
        Game.tick(level, 1);
        assertEquals(new BlockPos(5, 1, 0), hurt.m_21573_().m_26567_());
        assertTrue(calm.m_21573_().m_26571_());
    }
}
