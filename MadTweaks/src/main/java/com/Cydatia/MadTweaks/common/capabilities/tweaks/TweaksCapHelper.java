/*
 * Writes an ITweaks's init flag and arrow count into a CompoundTag and reads them back. save and
 * load must use the same two keys.
 */
package com.Cydatia.MadTweaks.common.capabilities.tweaks;

import net.minecraft.nbt.CompoundTag;

/**
 * The NBT form of ITweaks, shared by TweaksProvider and TweaksUpdatePacket.
 */
public class TweaksCapHelper {
    /**
     * Returns the tag it was given, so a caller can pass a new tag and use the result directly.
     */
    public static CompoundTag save(CompoundTag tag, ITweaks tweaks) {
        tag.m_128379_("init", tweaks.init());
        tag.m_128405_("arrowCount", tweaks.arrowCount());
        return tag;
    }

    public static void load(CompoundTag tag, ITweaks tweaks) {
        tweaks.setInit(tag.m_128471_("init"));
        tweaks.setArrowCount(tag.m_128451_("arrowCount"));
    }
}
