// Stand-in for Minecraft 1.20.1's DamageType: only its type is used here; the tags sit on each DamageSource.
package net.minecraft.world.damagesource;

public final class DamageType {
}
