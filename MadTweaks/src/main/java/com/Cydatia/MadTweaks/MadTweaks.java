/*
 * Sets up the mod at load time: the constructor registers the deferred entity types and sounds,
 * the common config, the instance and client listeners on the mod bus, the static listeners on the
 * Forge bus, and one client-bound packet type. Mod-bus handlers give the custom types their
 * attributes, add one attribute to four vanilla types, register ITweaks and add the entity tag
 * provider. On the Forge bus, every living entity gets a TweaksProvider. Vanilla mobs joining a
 * level get extra goals, and a trident thrown by a living owner is replaced by a TweakedTrident.
 */
package com.Cydatia.MadTweaks;

import com.Cydatia.MadTweaks.client.ClientProxy;
import com.Cydatia.MadTweaks.common.CommonProxy;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.ITweaks;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.TweaksProvider;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.TweaksUpdatePacket;
import com.Cydatia.MadTweaks.common.entities.TweakedTrident;
import com.Cydatia.MadTweaks.common.entities.TweaksEntityTypes;
import com.Cydatia.MadTweaks.common.entities.ai.AnimalAttackGoal;
import com.Cydatia.MadTweaks.common.entities.ai.CreepGoal;
import com.Cydatia.MadTweaks.common.entities.ai.SeekFireGoal;
import com.Cydatia.MadTweaks.common.entities.ai.TweakEnderManGoals;
import com.Cydatia.MadTweaks.data.ModEntityTypeTagsProvider;
import com.Cydatia.MadTweaks.init.ModProxy;
import com.Cydatia.MadTweaks.init.ModSounds;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.renderer.entity.MagmaCubeRenderer;
import net.minecraft.client.renderer.entity.SilverfishRenderer;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point. Instance listeners run on the mod bus, static ones on the Forge bus.
 */
@Mod(MadTweaks.MODID)
public class MadTweaks {
    /**
     * Used as the registry namespace, the channel name and the capability key.
     */
    public static final String MODID = "polars_mad_tweaks";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both version checks accept only the exact string "1", so client and server must carry the
     * same value here to share the channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Picked once when the class loads: ClientProxy on a physical client, CommonProxy on a
     * dedicated server.
     */
    public static final ModProxy PROXY = FMLEnvironment.dist.isClient() ? new ClientProxy() : new CommonProxy();

    /**
     * The deferred registers must be attached to the mod bus here, during construction, so the
     * RegistryObject fields are filled before onAttributeCreation and the renderer event call
     * get() on them.
     */
    public MadTweaks() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        TweaksEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TweaksConfig.SPEC);
        // Registering the instance subscribes only its non-static @SubscribeEvent methods, so the
        // four mod-bus handlers below run here.
        modEventBus.register(this);
        if (FMLEnvironment.dist.isClient()) {
            // Kept off dedicated servers, so the renderer classes named in ClientModEvents are
            // only reached on a client.
            modEventBus.register(ClientModEvents.class);
        }
        // Registering the class object subscribes only the static handlers, onAttachCapabilities
        // and onEntityJoinLevel.
        MinecraftForge.EVENT_BUS.register(MadTweaks.class);
        // Discriminator 0 is the only id in use, so another message type needs a different number.
        // The packet is accepted only in the server-to-client direction.
        CHANNEL.registerMessage(0, TweaksUpdatePacket.class, TweaksUpdatePacket::encode, TweaksUpdatePacket::decode, TweaksUpdatePacket::consume, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    @SubscribeEvent
    public void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each custom type gets an attribute set built from the vanilla builder named here. A
        // living type left out of this event has no default attributes to spawn with.
        event.put(TweaksEntityTypes.COBBLED_CUBE.get(), Monster.m_33035_().m_22265_());
        event.put(TweaksEntityTypes.MAGMA_CUBE.get(), MagmaCube.m_33000_().m_22265_());
        event.put(TweaksEntityTypes.SILVERFISH.get(), Silverfish.m_33551_().m_22265_());
    }

    /**
     * Livestock needs an attack damage to strike back with.
     */
    @SubscribeEvent
    public void onAttributeModification(EntityAttributeModificationEvent event) {
        // The same attribute is added to each of the four listed vanilla types. Their existing
        // attributes stay in place.
        for (EntityType<? extends LivingEntity> type : List.of(EntityType.f_20557_, EntityType.f_20510_, EntityType.f_20520_, EntityType.f_20555_)) {
            event.add(type, Attributes.f_22281_);
        }
    }

    @SubscribeEvent
    public void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Must run before TweaksProvider.CAPABILITY can be resolved from its token.
        event.register(ITweaks.class);
    }

    @SubscribeEvent
    public void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The tag provider is added only when the run asks for server data.
        generator.addProvider(event.includeServer(), new ModEntityTypeTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Non-living entities get nothing. Each living entity gets its own provider, saved under
        // the key MODID:tweaks.
        if (event.getObject() instanceof LivingEntity) {
            event.addCapability(new ResourceLocation(MODID, "tweaks"), new TweaksProvider());
        }
    }

    /**
     * Gives the vanilla mobs their extra goals, and swaps a trident thrown by a living entity for a TweakedTrident.
     */
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Level level = event.getLevel();
        Entity entity = event.getEntity();
        if (level.f_46443_) {
            return;
        }
        // The branches are exclusive, so an entity gets at most one of these sets of additions.
        if (entity instanceof Creeper creeper) {
            creeper.f_21345_.m_25352_(3, new CreepGoal(creeper, 1.0D));
        } else if (entity instanceof EnderMan enderman) {
            enderman.f_21345_.m_25352_(1, new TweakEnderManGoals.EndermanFreezeWhenLookedAt(enderman));
            // The second constructor argument is passed as null.
            enderman.f_21346_.m_25352_(1, new TweakEnderManGoals.EndermanLookForTargetGoal(enderman, null));
        } else if (entity instanceof Blaze blaze) {
            blaze.f_21345_.m_25352_(4, new SeekFireGoal(blaze, 1.0D));
        } else if (entity instanceof Cow || entity instanceof Pig || entity instanceof Sheep || entity instanceof Chicken) {
            // The cast holds because all four classes tested above extend PathfinderMob.
            PathfinderMob animal = (PathfinderMob) entity;
            animal.f_21346_.m_25352_(1, new HurtByTargetGoal(animal));
            animal.f_21345_.m_25352_(0, new AnimalAttackGoal(animal, 1.25D, true));
        } else if (entity instanceof ThrownTrident trident && !(entity instanceof TweakedTrident) && trident.m_19749_() instanceof LivingEntity owner) {
            // The vanilla trident keeps its stack in the private field f_37555_.
            ItemStack stack = ObfuscationReflectionHelper.getPrivateValue(ThrownTrident.class, trident, "f_37555_");
            // The replacement keeps the original's stack and owner. The next three lines copy the
            // original's m_20359_ state, its m_20184_ value and its f_36705_ field.
            TweakedTrident tweaked = new TweakedTrident(level, owner, stack);
            tweaked.m_20359_(trident);
            tweaked.m_20256_(trident.m_20184_());
            tweaked.f_36705_ = trident.f_36705_;
            // The replacement enters through m_7967_ and fires this event again. The
            // TweakedTrident exclusion in the branch test stops it from being swapped a second
            // time.
            level.m_7967_(tweaked);
            // Cancelling keeps the original trident out of the level, so only the replacement
            // remains.
            event.setCanceled(true);
        }
    }

    /**
     * Registered on the mod bus only on the physical client.
     */
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Each custom type reuses a vanilla renderer constructor. A type left out here has no
            // renderer on the client.
            event.registerEntityRenderer(TweaksEntityTypes.COBBLED_CUBE.get(), SlimeRenderer::new);
            event.registerEntityRenderer(TweaksEntityTypes.MAGMA_CUBE.get(), MagmaCubeRenderer::new);
            event.registerEntityRenderer(TweaksEntityTypes.SILVERFISH.get(), SilverfishRenderer::new);
            event.registerEntityRenderer(TweaksEntityTypes.TWEAKED_TRIDENT.get(), ThrownTridentRenderer::new);
        }
    }
}
