/*
 * Tests the mod's two cube entities by spawning, ticking or calling them directly, then asserting
 * on blocks, entities and values. Each test gets its own ServerLevel from Game, because JUnit
 * creates a new instance for every test method. The cube helper puts an entity of the given type
 * at 0.5, 1.0, 0.5 and calls m_7839_ with the size. The count helper tallies one 3 by 3 layer
 * around the origin.
 */
package com.Cydatia.MadTweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.Cydatia.MadTweaks.common.entities.CobbledCube;
import com.Cydatia.MadTweaks.common.entities.ModMagmaCube;
import com.Cydatia.MadTweaks.common.entities.TweaksEntityTypes;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CubesTest {
    private final ServerLevel level = Game.level();

    /**
     * x and z of 0.5 centre the cube on block column 0,0, the middle of the area that count and
     * Game.fill cover.
     */
    private <T extends Slime> T cube(Level level, EntityType<T> type, int size) {
        T cube = Game.spawn(level, type, 0.5D, 1.0D, 0.5D);
        cube.m_7839_(size, true);
        return cube;
    }

    /**
     * Checks the nine positions with x and z from -1 to 1 at height y, so the result ranges from 0
     * to 9.
     */
    private int count(Level level, Block block, int y) {
        int found = 0;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                found += level.m_8055_(new BlockPos(x, y, z)).m_60713_(block) ? 1 : 0;
            }
        }
        return found;
    }

    @Test
    void aMagmaCubeInWaterBecomesACobbledCubeOfTheSameSizeAndRotation() {
        // The cube spawns at y 1.0, so it starts inside the block placed here at 0,1,0.
        level.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_());
        ModMagmaCube magma = cube(level, TweaksEntityTypes.MAGMA_CUBE.get(), 3);
        // The 90.0F set through m_146922_ is the value later read back from the replacement with
        // m_146908_.
        magma.m_146922_(90.0F);
        Game.tick(level, 1);
        // get(0) expects the single tick to have produced at least one CobbledCube; an empty list
        // throws here.
        CobbledCube cobbled = Game.all(level, CobbledCube.class).get(0);
        assertTrue(magma.m_213877_());
        assertEquals(3, cobbled.m_33632_());
        assertEquals(90.0F, cobbled.m_146908_());
        // Positions are compared through toString, so the check is on the printed coordinates of
        // both vectors.
        assertEquals(magma.m_20182_().toString(), cobbled.m_20182_().toString());
    }

    @Test
    void onItsRareTickABigMagmaCubeSetsFireBesidePlanksOnlyOnTheServer() {
        // The same setup runs on the server level and on a new ClientLevel, and the last assertion
        // expects the result only on the server one.
        for (Level level : List.of(this.level, new ClientLevel(new DimensionType(false), 7L))) {
            Game.fill(level, Blocks.f_50705_, -1, 0, -1, 1, 1, 1);
            // The centre at y 1, where the cube spawns, is passed to m_7471_ after the fill.
            level.m_7471_(new BlockPos(0, 1, 0), false);
            Slime magma = cube(level, TweaksEntityTypes.MAGMA_CUBE.get(), 2);
            // Rigging the random makes the next 1 in 4096 draw come up 0, so a single direct
            // m_8119_ call is enough.
            Game.rigRareTick(level);
            magma.m_8119_();
            // y 2 is the layer just above the filled blocks; true is expected exactly when level
            // is the server level.
            assertEquals(level == this.level, count(level, Blocks.f_50083_, 2) > 0);
        }
    }

    @Test
    void onItsRareTickAMagmaCubeMeltsSnowAndIceAndIceVanishesWhereItIsUltraWarm() {
        // Four cases, two block kinds by two ultraWarm values, each on a new level so no state
        // carries over between them.
        for (Block block : List.of(Blocks.f_50125_, Blocks.f_50126_)) {
            for (boolean ultraWarm : new boolean[] {false, true}) {
                ServerLevel level = new ServerLevel(new DimensionType(ultraWarm), 7L);
                Game.fill(level, block, -1, 1, -1, 1, 1, 1);
                cube(level, TweaksEntityTypes.MAGMA_CUBE.get(), 4);
                Game.rigRareTick(level);
                Game.tick(level, 1);
                // At least one of the nine filled blocks must have changed.
                assertTrue(count(level, block, 1) < 9);
                // f_49990_ is expected only for f_50126_ on a level that is not ultraWarm, and
                // item entities only for f_50125_.
                assertEquals(block == Blocks.f_50126_ && !ultraWarm, count(level, Blocks.f_49990_, 1) > 0);
                assertEquals(block == Blocks.f_50125_, !Game.all(level, ItemEntity.class).isEmpty());
            }
        }
    }

    @Test
    void aMagmaCubeBurnsOnlyTheTargetItTouches() {
        ModMagmaCube magma = cube(level, TweaksEntityTypes.MAGMA_CUBE.get(), 2);
        Cow cow = Game.spawn(level, EntityType.f_20557_, 1.0D, 1.0D, 0.5D);
        Pig pig = Game.spawn(level, EntityType.f_20510_, 1.0D, 1.0D, 0.5D);
        Blaze blaze = Game.spawn(level, EntityType.f_20551_, 1.0D, 1.0D, 0.5D);
        // Only the entity passed to m_6710_ is expected to take both effects: the cow drops from
        // 20.0 to 18.0 and gets 60 from m_20094_, while the pig, touched but not passed, stays at
        // 20.0 and 0.
        magma.m_6710_(cow);
        magma.m_7334_(cow);
        magma.m_7334_(pig);
        assertEquals(18.0F, cow.m_21223_());
        assertEquals(60, cow.m_20094_());
        assertEquals(20.0F, pig.m_21223_());
        assertEquals(0, pig.m_20094_());
        magma.m_6710_(blaze);
        magma.m_7334_(blaze);
        // The blaze loses the same 2.0 but its m_20094_ stays 0.
        assertEquals(18.0F, blaze.m_21223_());
        assertEquals(0, blaze.m_20094_());
    }

    @Test
    void bothCubesTakeEffectsOnlyWhenAllowedLookLikeMagmaCubesAndKeepTheirAir() {
        level.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_());
        // List.of evaluates both cube calls first, so both size-1 cubes are in the level, inside
        // the block at 0,1,0, before any check.
        for (Slime cube : List.of(cube(level, TweaksEntityTypes.MAGMA_CUBE.get(), 1), cube(level, TweaksEntityTypes.COBBLED_CUBE.get(), 1))) {
            assertFalse(cube.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
            assertTrue(cube.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100)));
            // f_19618_ is accepted only while the Allow listener forces the Applicable event's
            // result.
            Game.withListener(new Game.Allow(), () -> assertTrue(cube.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100))));
            assertSame(Items.f_42623_, cube.m_142340_().m_41720_());
            assertEquals(EntityType.f_20468_.m_20676_(), cube.m_7755_());
        }
        assertEquals("minecraft:entities/magma_cube", TweaksEntityTypes.MAGMA_CUBE.get().m_20615_(level).m_5743_().toString());
        Game.tick(level, 3);
        // Game.all keeps only Slime instances, so after three ticks both cubes must report 300
        // from m_20146_.
        for (Slime cube : Game.all(level, Slime.class)) {
            assertEquals(300, cube.m_20146_());
        }
    }

    @Test
    void aCobbledCubeSinksAndBreaksIntoCobblestoneOnTheBottom() {
        level.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_());
        CobbledCube cube = cube(level, TweaksEntityTypes.COBBLED_CUBE.get(), 2);
        cube.f_19789_ = 2.0F;
        Game.tick(level, 1);
        assertTrue(cube.m_20184_().f_82480_ < 0.0D);
        // f_19789_ must come out of the tick unchanged at the 2.0 set above.
        assertEquals(2.0F, cube.f_19789_);
        // With f_201939_ set, the next tick removes the size-2 cube and leaves three item
        // entities; get(0) relies on the order of m_8583_.
        cube.f_201939_ = true;
        Game.tick(level, 1);
        assertTrue(cube.m_213877_());
        List<ItemEntity> drops = Game.all(level, ItemEntity.class);
        assertEquals(3, drops.size());
        assertSame(Items.f_42594_, drops.get(0).m_32055_().m_41720_());
    }

    @Test
    void aCobbledCubeDropsNothingWithoutEntityDrops() {
        // Game rule f_46137_ is switched off, and with it the size-4 cube is removed without
        // producing any item entity.
        level.m_46469_().m_46170_(GameRules.f_46137_).m_46246_(false, null);
        level.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_());
        CobbledCube cube = cube(level, TweaksEntityTypes.COBBLED_CUBE.get(), 4);
        cube.f_19789_ = 2.0F;
        cube.f_201939_ = true;
        Game.tick(level, 1);
        assertTrue(cube.m_213877_());
        assertTrue(Game.all(level, ItemEntity.class).isEmpty());
    }

    @Test
    void aCobbledCubeTakesDoublePickaxeDamageOnlyTaggedOtherDamageNoKnockbackAndNeverAttacks() {
        CobbledCube cube = cube(level, TweaksEntityTypes.COBBLED_CUBE.get(), 4);
        Player player = Game.spawn(level, EntityType.f_20532_, 1.0D, 1.0D, 0.5D);
        // With an empty main hand, the 3.0 hit from the player is refused.
        assertFalse(cube.m_6469_(cube.m_269291_().m_269075_(player), 3.0F));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42385_));
        assertTrue(cube.m_6469_(cube.m_269291_().m_269075_(player), 3.0F));
        // After the 3.0 hit with f_42385_ held, health reads 10.0 and the motion is still
        // Vec3.f_82478_.
        assertEquals(10.0F, cube.m_21223_());
        assertEquals(Vec3.f_82478_, cube.m_20184_());
        assertTrue(cube.m_6469_(cube.m_269291_().m_269036_(null, null), 1.0F));
        assertTrue(cube.m_6469_(cube.m_269291_().m_269341_(), 1.0F));
        // The two 1.0 hits from other sources are both accepted and take 1.0 each, from 10.0 down
        // to 8.0.
        assertEquals(8.0F, cube.m_21223_());
        cube.m_6123_(player);
        // m_6123_ on the player leaves its health at 20.0.
        assertEquals(20.0F, player.m_21223_());
    }
}
