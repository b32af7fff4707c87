// Stand-in for Minecraft 1.20.1's DamageTypeTags: the two the cobbled cube lets through.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268415_ = create("is_explosion");
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");

    private static TagKey<DamageType> create(String name) { return TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("damage_type")), new ResourceLocation(name)); }
}
