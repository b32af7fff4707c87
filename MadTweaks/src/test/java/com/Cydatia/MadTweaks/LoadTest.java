/*
 * JUnit checks of what loading the mod leaves behind: its entity types, sounds, attribute values,
 * tweaks capability and renderers. Further tests cover the capability's trip through a saved tag
 * and through a network update to the client, the proxy's player, the entity-type tag files
 * written by data generation, and the two ItemHelper entry points. Levels and mobs come from Game.
 * The Minecraft singleton keeps whatever client level and player a test assigns, so those values
 * stay set after that test ends.
 */
package com.Cydatia.MadTweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.Cydatia.MadTweaks.client.ClientProxy;
import com.Cydatia.MadTweaks.common.CommonProxy;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.ITweaks;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.TweaksProvider;
import com.Cydatia.MadTweaks.common.capabilities.tweaks.TweaksUpdatePacket;
import com.Cydatia.MadTweaks.common.entities.CobbledCube;
import com.Cydatia.MadTweaks.common.entities.ModMagmaCube;
import com.Cydatia.MadTweaks.common.entities.TweakedTrident;
import com.Cydatia.MadTweaks.common.entities.TweaksEntityTypes;
import com.Cydatia.MadTweaks.init.ModSounds;
import com.Cydatia.MadTweaks.util.ItemHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    /**
     * Under JUnit's default per-method lifecycle each test gets its own fresh level, so mobs
     * spawned in one test never appear in another.
     */
    private final ServerLevel level = Game.level();

    @Test
    void loadingRegistersTypesSoundsAttributesCapabilityAndRenderers() {
        Map<String, Class<?>> types = Map.of("cobbled_cube", CobbledCube.class, "magma_cube", ModMagmaCube.class,
                "silverfish", Silverfish.class, "tweaked_trident", TweakedTrident.class);
        // For each id, the registry entry under the mod's namespace must produce an instance of
        // the listed class; for example, cobbled_cube must yield a CobbledCube. Map.of gives no
        // fixed order, and none is needed because each check stands alone.
        types.forEach((id, type) -> assertInstanceOf(type, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(MadTweaks.MODID, id)).m_20615_(level)));
        for (String sound : new String[] {"ambient", "hurt", "death", "land", "jump"}) {
            // Five names share the prefix, for example magma_cube.jump under the mod's namespace.
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(MadTweaks.MODID, "magma_cube." + sound)));
        }
        // The registry must hold the very object that the ModSounds handle gives, not just an
        // entry with the same id.
        assertSame(ModSounds.MAGMA_CUBE_JUMP.get(), ForgeRegistries.SOUND_EVENTS.getValue(ModSounds.MAGMA_CUBE_JUMP.getId()));
        // The same attribute is read on two types: the mod's silverfish must give 1.0 and vanilla
        // type f_20555_ must give 2.0.
        assertEquals(1.0D, TweaksEntityTypes.SILVERFISH.get().m_20615_(level).m_21133_(Attributes.f_22281_));
        assertEquals(2.0D, EntityType.f_20555_.m_20615_(level).m_21133_(Attributes.f_22281_));
        assertTrue(TweaksProvider.CAPABILITY.isRegistered());
        // Loading picks the client proxy here, and theProxyGivesTheClientsPlayer relies on that.
        assertInstanceOf(ClientProxy.class, MadTweaks.PROXY);
        // Builds renderers from the providers registered during loading. Each mod type must map to
        // the listed renderer class, for example the cobbled cube to SlimeRenderer.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        assertInstanceOf(SlimeRenderer.class, renderers.get(TweaksEntityTypes.COBBLED_CUBE.get()));
        assertInstanceOf(MagmaCubeRenderer.class, renderers.get(TweaksEntityTypes.MAGMA_CUBE.get()));
        assertInstanceOf(SilverfishRenderer.class, renderers.get(TweaksEntityTypes.SILVERFISH.get()));
        assertInstanceOf(ThrownTridentRenderer.class, renderers.get(TweaksEntityTypes.TWEAKED_TRIDENT.get()));
    }

    /**
     * Fails the calling test with NoSuchElementException when the cow has no tweaks capability.
     */
    private static ITweaks tweaks(Cow cow) {
        return cow.getCapability(TweaksProvider.CAPABILITY).resolve().orElseThrow();
    }

    @Test
    void tweaksAreSavedLoadedAndSentToTheClientWhichDropsUnknownIds() {
        Cow cow = Game.spawn(level, EntityType.f_20557_, 0, 0, 0);
        // A freshly spawned cow starts with init false and zero arrows, so the true and 3 set next
        // cannot be mistaken for defaults.
        assertFalse(tweaks(cow).init());
        assertEquals(0, tweaks(cow).arrowCount());
        tweaks(cow).setInit(true);
        tweaks(cow).setArrowCount(3);
        Cow loaded = EntityType.f_20557_.m_20615_(level);
        // Copies the first cow's tag into a fresh cow; init true and 3 arrows must both come
        // through.
        loaded.m_20258_(cow.m_20240_(new CompoundTag()));
        assertTrue(tweaks(loaded).init());
        assertEquals(3, tweaks(loaded).arrowCount());

        // The client level is made Minecraft's current one before any packet is sent.
        ClientLevel client = new ClientLevel(new DimensionType(false), 1L);
        Minecraft.m_91087_().f_91073_ = client;
        Cow seen = Game.spawn(client, EntityType.f_20557_, 0, 0, 0);
        // The client cow takes the server cow's m_19879_ value. The value for unknown matches no
        // client entity, so the packet carrying 5 arrows must leave seen at 0.
        seen.m_20234_(cow.m_19879_());
        Cow unknown = Game.spawn(level, EntityType.f_20557_, 0, 0, 0);
        tweaks(unknown).setArrowCount(5);
        // This packet is sent before the matching one, so a wrongly applied update would show up
        // as 5. The checks right after each send expect delivery to have finished.
        MadTweaks.CHANNEL.send(PacketDistributor.ALL.noArg(), new TweaksUpdatePacket(unknown));
        assertEquals(0, tweaks(seen).arrowCount());
        MadTweaks.CHANNEL.send(PacketDistributor.ALL.noArg(), new TweaksUpdatePacket(cow));
        assertTrue(tweaks(seen).init());
        assertEquals(3, tweaks(seen).arrowCount());
    }

    @Test
    void theProxyGivesTheClientsPlayer() {
        LocalPlayer player = new LocalPlayer(new ClientLevel(new DimensionType(false), 1L));
        Minecraft.m_91087_().f_91074_ = player;
        assertSame(player, MadTweaks.PROXY.getPlayer());
        // A plain CommonProxy gives null, unlike the client proxy.
        assertNull(new CommonProxy().getPlayer());
    }

    @Test
    void dataGenerationWritesTheEntityTypeTags(@TempDir Path out) throws Exception {
        DataGenerator generator = new DataGenerator(out);
        // Posting on Game's mod bus lets the mod's providers register with this generator, and
        // m_123917_ then writes their files under out.
        Game.MOD_BUS.post(new GatherDataEvent(generator, true));
        generator.m_123917_();
        Path tags = out.resolve("data/minecraft/tags/entity_types");
        for (String tag : new String[] {"fall_damage_immune", "freeze_hurts_extra_types", "frog_food"}) {
            // The quotes make the match exact: an id that merely begins with
            // polars_mad_tweaks:magma_cube would not close the quote at that point.
            assertTrue(Files.readString(tags.resolve(tag + ".json")).contains("\"polars_mad_tweaks:magma_cube\""));
        }
        assertTrue(Files.readString(tags.resolve("powder_snow_walkable_mobs.json")).contains("\"polars_mad_tweaks:silverfish\""));
    }

    @Test
    void itemHelperBuildsOrAddsItemEntities() {
        Cow cow = Game.spawn(level, EntityType.f_20557_, 3, 4, 5);
        // The built entity must carry the same m_20182_ value as the cow spawned at 3, 4, 5,
        // compared through its text form.
        ItemEntity built = ItemHelper.itemEntityDrop(cow, new ItemStack(Items.f_42594_));
        assertEquals(cow.m_20182_().toString(), built.m_20182_().toString());
        // Looking up the built entity's m_19879_ in the level gives null, so only the twenty
        // entities added below are found by Game.all.
        assertNull(level.m_6815_(built.m_19879_()));
        for (int i = 0; i < 20; i++) {
            ItemHelper.addItemEntity(level, new BlockPos(1, 2, 3), new ItemStack(Items.f_42594_));
        }
        for (ItemEntity added : Game.all(level, ItemEntity.class)) {
            assertTrue(added.m_32063_());
            // Each added entity must sit between 0.25 and 0.75 past the corner of block (1, 2, 3)
            // on every axis; for example, x 1.5 gives an offset of 0.5.
            for (double offset : new double[] {added.m_20185_() - 1, added.m_20186_() - 2, added.m_20189_() - 3}) {
                assertTrue(offset >= 0.25D && offset <= 0.75D);
            }
        }
    }
}
