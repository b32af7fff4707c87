// Stand-in for Minecraft 1.20.1's Items: the ones the mod and its tests use.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_42594_ = new BlockItem(Blocks.f_50652_);
    public static final Item f_41979_ = new BlockItem(Blocks.f_50125_);
    public static final Item f_42713_ = new Item();
    public static final Item f_42385_ = new PickaxeItem();
    public static final Item f_42623_ = new SpawnEggItem(EntityType.f_20468_);
}
