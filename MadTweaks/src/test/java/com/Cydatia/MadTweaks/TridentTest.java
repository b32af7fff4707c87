/*
 * JUnit checks that adding a trident leaves a single ThrownTrident and yields a TweakedTrident
 * that keeps the thrower, the motion and the pickup mode. They also check that touching the
 * trident hands it over only under the right conditions. Both players stand above the one stone
 * block at the origin, the thrower at y 5 and the other at y 1. Assertions follow a fixed tick
 * timeline counted from the throw.
 */
package com.Cydatia.MadTweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.Cydatia.MadTweaks.common.entities.TweakedTrident;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TridentTest {
    private final ServerLevel level = Game.level();
    private final Player thrower = Game.spawn(level, EntityType.f_20532_, 0.5D, 5.0D, 0.5D);
    private final Player other = Game.spawn(level, EntityType.f_20532_, 0.5D, 1.0D, 0.5D);

    /** Throws a trident straight down at a stone block; it lands on the sixth tick. */
    private TweakedTrident throwDown(AbstractArrow.Pickup pickup) {
        // A one-block fill at the origin is the only floor, directly under both players.
        Game.fill(level, Blocks.f_50069_, 0, 0, 0, 0, 0, 0);
        ThrownTrident trident = new ThrownTrident(level, thrower, new ItemStack(Items.f_42713_));
        trident.m_20256_(new Vec3(0.0D, -1.0D, 0.0D));
        trident.f_36705_ = pickup;
        level.m_7967_(trident);
        assertEquals(1, Game.all(level, ThrownTrident.class).size());
        return Game.all(level, TweakedTrident.class).get(0);
    }

    @Test
    void aThrownTridentIsReplacedAndAnyPlayerPicksItUpOnceItHasLanded() {
        TweakedTrident trident = throwDown(AbstractArrow.Pickup.ALLOWED);
        assertSame(thrower, trident.m_19749_());
        assertEquals(-1.0D, trident.m_20184_().f_82480_);
        // The TweakedTrident starts 0.1 below the thrower's m_20188_ value.
        assertEquals(thrower.m_20188_() - 0.1D, trident.m_20186_());
        Game.tick(level, 20);
        // After 20 ticks the landing is over, so the other player, not the thrower, may take the
        // trident. It must be removed, and its item must sit in the other player's first inventory
        // slot.
        trident.m_6123_(other);
        assertTrue(trident.m_213877_());
        assertSame(Items.f_42713_, other.m_150109_().f_35974_.get(0).m_41720_());
    }

    @Test
    void pickupWaitsForTheLandingAndTheShakeAndFollowsThePickupMode() {
        TweakedTrident trident = throwDown(AbstractArrow.Pickup.CREATIVE_ONLY);
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, trident.f_36705_);
        other.m_150110_().f_35937_ = true;
        // Touched at tick 2, before the landing on tick 6, and again at tick 6; neither touch may
        // remove it.
        Game.tick(level, 2);
        trident.m_6123_(other);
        Game.tick(level, 4);
        trident.m_6123_(other);
        assertFalse(trident.m_213877_());
        Game.tick(level, 10);
        // At tick 16 the thrower, who is not flagged, is refused under CREATIVE_ONLY. DISALLOWED
        // then refuses even the flagged other player, and CREATIVE_ONLY finally lets that player
        // take it.
        trident.m_6123_(thrower);
        assertFalse(trident.m_213877_());
        trident.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        trident.m_6123_(other);
        assertFalse(trident.m_213877_());
        trident.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        trident.m_6123_(other);
        assertTrue(trident.m_213877_());
    }

    @Test
    void noTridentIsPickedUpOnAClientLevel() {
        ClientLevel client = new ClientLevel(new DimensionType(false), 1L);
        LocalPlayer player = new LocalPlayer(client);
        TweakedTrident trident = new TweakedTrident(client, player, new ItemStack(Items.f_42713_));
        // Flagged with m_36790_(true), yet a touch on a client level must still leave the trident
        // in place.
        trident.m_36790_(true);
        trident.m_6123_(player);
        assertFalse(trident.m_213877_());
    }
}
