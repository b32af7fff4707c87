// Stand-in for Minecraft 1.20.1's EntityTypeTags: the ones the mod fills.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    /**
     * Minecraft defines many more entity type tags, and only four exist here.
     */
    public static final TagKey<EntityType<?>> f_273841_ = create("fall_damage_immune");
    public static final TagKey<EntityType<?>> f_144295_ = create("freeze_hurts_extra_types");
    public static final TagKey<EntityType<?>> f_215847_ = create("frog_food");
    public static final TagKey<EntityType<?>> f_144291_ = create("powder_snow_walkable_mobs");

    private static TagKey<EntityType<?>> create(String name) { return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(name)); }
}
