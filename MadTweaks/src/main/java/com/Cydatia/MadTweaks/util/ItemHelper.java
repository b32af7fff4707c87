/*
 * Creates item entities for an ItemStack, either at a living entity's coordinates and returned to
 * the caller, or at a randomly offset point within a block position and passed to level.m_7967_.
 */
package com.Cydatia.MadTweaks.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHelper {
    /**
     * Only constructs the entity; nothing here hands it to the level.
     */
    public static ItemEntity itemEntityDrop(LivingEntity entity, ItemStack itemStack){
        return new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), itemStack);
    }

    public static void addItemEntity(Level level, BlockPos blockPos, ItemStack itemStack){
        // Each axis gets its own draw, scaled by 0.5 and shifted by 0.25, so a draw of 0.5 places
        // the item 0.5 into the block on that axis.
        double d1 = (level.f_46441_.m_188501_() * (double)0.5F) + (double)0.25F;
        double d2 = (level.f_46441_.m_188501_() * (double)0.5F) + (double)0.25F;
        double d0 = (level.f_46441_.m_188501_() * (double)0.5F) + (double)0.25F;
        ItemEntity itementity = new ItemEntity(level, (double)blockPos.m_123341_() + d1, (double)blockPos.m_123342_() + d2, (double)blockPos.m_123343_() + d0, itemStack);
        itementity.m_32060_();
        level.m_7967_(itementity);
    }
}
