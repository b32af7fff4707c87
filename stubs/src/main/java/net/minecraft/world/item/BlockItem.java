// Stand-in for Minecraft 1.20.1's BlockItem: the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block) { f_41373_.put(block, this); }
}
