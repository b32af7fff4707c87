// Stand-in for Minecraft 1.20.1's Attributes: the ones the mod and the stand-in's mobs use.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0D);
    public static final Attribute f_22277_ = new Attribute(32.0D);
    public static final Attribute f_22279_ = new Attribute(0.7D);
    public static final Attribute f_22281_ = new Attribute(2.0D);
    public static final Attribute f_22282_ = new Attribute(0.0D);
}
