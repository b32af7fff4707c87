/*
 * Constructs the mod reflectively after the bootstrap call, then posts five events on the mod bus
 * in a fixed order: registry entries first, then both attribute events, capabilities, and
 * renderers last. With exactly --output DIR it runs data generation into DIR and stops. Any other
 * arguments run a small level instead: a block at (0, 64, 0), the mod's magma cube, a creeper and
 * a cow, then five ticks. Afterwards it prints one line per entity and the creeper's path end.
 */
package example;

import com.Cydatia.MadTweaks.MadTweaks;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Plays the host: loads the mod as Forge does, then runs a small level, or with --output DIR, data generation.
 */
public class Host {
    public static void main(String[] args) throws Exception {
        Bootstrap.m_135870_();
        // Throws NullPointerException if MadTweaks has no @Mod annotation.
        System.out.println("Loading " + MadTweaks.class.getAnnotation(Mod.class).value());
        // Needs a public no-argument constructor. It runs before any event is posted, so listeners
        // it attaches to the mod bus receive all five events.
        MadTweaks.class.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), new EntityAttributeModificationEvent(),
                new RegisterCapabilitiesEvent(), new EntityRenderersEvent.RegisterRenderers())) {
            modBus.post(event);
        }
        // Only this exact pair selects data generation; --output alone, or with extra arguments,
        // falls through to the level run.
        if (args.length == 2 && args[0].equals("--output")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            modBus.post(new GatherDataEvent(generator, true));
            generator.m_123917_();
            System.out.println("Generated data in " + args[1]);
            return;
        }

        // The fixed seed 42 means every run starts from the same level.
        ServerLevel level = new ServerLevel(new DimensionType(false), 42L);
        level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
        summon(level, "polars_mad_tweaks:magma_cube", 0.5D, 64.0D, 0.5D);
        Mob creeper = summon(level, "minecraft:creeper", 10.5D, 64.0D, 0.5D);
        // The cow, marked with m_6863_(true), stands 6 blocks east of the creeper.
        summon(level, "minecraft:cow", 16.5D, 64.0D, 0.5D).m_6863_(true);
        for (int tick = 0; tick < 5; tick++) {
            // The supplier always answers true.
            level.m_8793_(() -> true);
        }
        for (Entity entity : level.m_8583_()) {
            System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " #" + entity.m_19879_() + " at " + entity.m_20182_());
        }
        System.out.println("The creeper is heading for " + creeper.m_21573_().m_26567_());
    }

    private static Mob summon(ServerLevel level, String id, double x, double y, double z) {
        // Casts to Mob, so an id whose entity is not a Mob throws ClassCastException. The position
        // is set before the entity is added to the level.
        Mob mob = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }
}
