// Stand-in for Minecraft 1.20.1's MobEffects: the ones the cubes and their tests name.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect();
    public static final MobEffect f_19605_ = new MobEffect();
    public static final MobEffect f_19612_ = new MobEffect();
    public static final MobEffect f_19614_ = new MobEffect();
    public static final MobEffect f_19615_ = new MobEffect();
    public static final MobEffect f_19618_ = new MobEffect();
}
