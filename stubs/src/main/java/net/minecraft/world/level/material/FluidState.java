// Stand-in for Minecraft 1.20.1's FluidState: no fluid, or water.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

/**
 * Each state matches at most one tag, by equality.
 */
public final class FluidState {
    public static final FluidState EMPTY = new FluidState(null);
    public static final FluidState WATER = new FluidState(FluidTags.f_13131_);
    private final TagKey<Fluid> tag;

    private FluidState(TagKey<Fluid> tag) { this.tag = tag; }
    public boolean m_205070_(TagKey<Fluid> tag) { return tag.equals(this.tag); }
}
