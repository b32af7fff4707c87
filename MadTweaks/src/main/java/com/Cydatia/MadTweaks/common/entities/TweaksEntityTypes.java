/*
 * Declares four entity types in one DeferredRegister under MODID. The MadTweaks constructor
 * attaches it to the mod bus, and each RegistryObject can be read only after registration.
 * MadTweaks uses these types for attributes and renderers, and ModMagmaCube converts itself into
 * COBBLED_CUBE.
 */
package com.Cydatia.MadTweaks.common.entities;

import com.Cydatia.MadTweaks.MadTweaks;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TweaksEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MadTweaks.MODID);

    /**
     * Both cube types share a 2.04 by 2.04 box, so a converted cube keeps the same size.
     */
    public static final RegistryObject<EntityType<CobbledCube>> COBBLED_CUBE = ENTITY_TYPES.register("cobbled_cube",
            () -> EntityType.Builder.m_20704_(CobbledCube::new, MobCategory.MONSTER).m_20699_(2.04F, 2.04F).m_20712_("cobbled_cube"));
    public static final RegistryObject<EntityType<ModMagmaCube>> MAGMA_CUBE = ENTITY_TYPES.register("magma_cube",
            () -> EntityType.Builder.m_20704_(ModMagmaCube::new, MobCategory.MONSTER).m_20719_().m_20699_(2.04F, 2.04F).m_20712_("magma_cube"));
    /**
     * Uses the vanilla Silverfish class under this mod's own type id, with a 0.4 by 0.3 box.
     */
    public static final RegistryObject<EntityType<Silverfish>> SILVERFISH = ENTITY_TYPES.register("silverfish",
            () -> EntityType.Builder.m_20704_(Silverfish::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F).m_20712_("silverfish"));
    /**
     * The explicit TweakedTrident type argument fixes the builder's generic type to match the
     * RegistryObject field.
     */
    public static final RegistryObject<EntityType<TweakedTrident>> TWEAKED_TRIDENT = ENTITY_TYPES.register("tweaked_trident",
            () -> EntityType.Builder.<TweakedTrident>m_20704_(TweakedTrident::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("tweaked_trident"));
}
