// Stand-in for Minecraft 1.20.1's BaseFireBlock.
package net.minecraft.world.level.block;

public class BaseFireBlock extends Block {
    public BaseFireBlock() { super(false, false); }
}
