/*
 * Test harness: a static block boots the game, builds the mod and posts five registration events
 * on the mod bus once per JVM, before any helper can run. The helpers make fresh levels, spawn and
 * tick entities, fill block boxes, list entities by type, rig the level's random and register
 * event listeners for the length of a body.
 */
package com.Cydatia.MadTweaks;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** The host's part for the tests: the mod is loaded once, on the client, as Forge loads it. */
final class Game {
    /**
     * Declared before the static block, since static initialisers run in source order and the loop
     * below posts to this bus.
     */
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    static {
        // Runs before the mod is constructed and before any event is posted.
        Bootstrap.m_135870_();
        new MadTweaks();
        // Events are posted in list order: registration, attribute creation, attribute
        // modification, capabilities, then renderers.
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), new EntityAttributeModificationEvent(),
                new RegisterCapabilitiesEvent(), new EntityRenderersEvent.RegisterRenderers())) {
            MOD_BUS.post(event);
        }
    }

    static ServerLevel level() {
        // A new level per call keeps tests from sharing blocks or entities.
        return new ServerLevel(new DimensionType(false), 7L);
    }

    static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    static void fill(Level level, Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
                }
            }
        }
    }

    static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
        // The list follows m_8583_'s iteration order, and Stream.toList makes it unmodifiable.
        return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
    }

    /** Runs the body with a Forge-bus listener that answers or changes events, then removes it. */
    static void withListener(Object listener, Runnable body) {
        MinecraftForge.EVENT_BUS.register(listener);
        try {
            body.run();
        } finally {
            // Runs even when body throws, such as on a failed assertion, so the listener does not
            // stay registered for later tests.
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }

    /** Seeds the level's random so that its next draw of 1 in 4096 comes up. */
    static void rigRareTick(Level level) {
        long seed = 0;
        do {
            // Seeds are tried from 1 upward until m_188503_(4096) gives 0. That draw consumes
            // state, so the found seed is set again and the next real draw repeats the 0. For
            // example, if seed 5 is the first to give 0, the level is left seeded with 5.
            level.f_46441_.m_188584_(++seed);
        } while (level.f_46441_.m_188503_(4096) != 0);
        level.f_46441_.m_188584_(seed);
    }

    private Game() {
    }

    public static final class Allow {
        @SubscribeEvent
        public void onEvent(net.minecraftforge.event.entity.living.MobEffectEvent.Applicable event) {
            // ALLOW makes the Applicable check pass for any effect while this listener is
            // registered.
            event.setResult(Event.Result.ALLOW);
        }
    }
}
