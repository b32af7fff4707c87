// Stand-in for Minecraft 1.20.1's Block: one state each, solid or not, flammable or not.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Drops give the block's own item, if any, on either side, while the game rolls loot tables
 * server-side only.
 */
public class Block implements ItemLike {
    private final BlockState defaultState;

    public Block(boolean solid, boolean flammable) { this.defaultState = new BlockState(this, solid, flammable); }
    public final BlockState m_49966_() { return defaultState; }
    public FluidState m_5888_(BlockState state) { return FluidState.EMPTY; }
    public Item m_5456_() { return Item.f_41373_.get(this); }

    /** Drops the block's own item, if it has one. */
    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        Item item = state.m_60734_().m_5456_();
        if (item != null) {
            ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, new ItemStack(item));
            entity.m_32060_();
            level.m_7967_(entity);
        }
    }
}
