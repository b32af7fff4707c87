/*
 * Generates entity type tag data under the "polars_mad_tweaks" namespace. The constructor hands
 * the parent the entity type registry and a key function, and m_6577_ then places the mod's
 * MAGMA_CUBE type in three tags and SILVERFISH in one.
 */
package com.Cydatia.MadTweaks.data;

import com.Cydatia.MadTweaks.common.entities.TweaksEntityTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModEntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public ModEntityTypeTagsProvider(PackOutput p_256208_, CompletableFuture<HolderLookup.Provider> p_256533_, @Nullable ExistingFileHelper existingFileHelper) {
        // The parent needs each entity type's registry key to write the tag entries, and this
        // function supplies it from the type's holder.
        super(p_256208_, Registries.f_256939_, p_256533_, (p_274810_) -> {
            return p_274810_.m_204041_().m_205785_();
        }, "polars_mad_tweaks", existingFileHelper);
    }

    protected void m_6577_(HolderLookup.Provider pProvider) {
        // get() reads the registered type, so this method only works after the mod's entity types
        // are registered.
        this.m_206424_(EntityTypeTags.f_273841_).m_255245_(TweaksEntityTypes.MAGMA_CUBE.get());
        this.m_206424_(EntityTypeTags.f_144295_).m_255245_(TweaksEntityTypes.MAGMA_CUBE.get());
        this.m_206424_(EntityTypeTags.f_215847_).m_255245_(TweaksEntityTypes.MAGMA_CUBE.get());
        this.m_206424_(EntityTypeTags.f_144291_).m_255245_(TweaksEntityTypes.SILVERFISH.get());
    }
}
