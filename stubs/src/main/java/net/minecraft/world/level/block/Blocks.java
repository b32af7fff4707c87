// Stand-in for Minecraft 1.20.1's Blocks: the ones the mod and its example use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(false, false);
    public static final Block f_50069_ = new Block(true, false);
    public static final Block f_50652_ = new Block(true, false);
    public static final Block f_50705_ = new Block(true, true);
    public static final Block f_50083_ = new BaseFireBlock();
    public static final Block f_50125_ = new Block(false, false);
    public static final Block f_50126_ = new Block(true, false);
    public static final Block f_49990_ = new LiquidBlock();
}
