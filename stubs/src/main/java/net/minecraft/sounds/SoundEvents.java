// Stand-in for Minecraft 1.20.1's SoundEvents: the ones the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11852_ = SoundEvent.m_262824_(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent f_11937_ = SoundEvent.m_262824_(new ResourceLocation("block.fire.extinguish"));
    public static final SoundEvent f_12442_ = SoundEvent.m_262824_(new ResourceLocation("block.stone.break"));
}
