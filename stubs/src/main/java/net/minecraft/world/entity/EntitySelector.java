// Stand-in for Minecraft 1.20.1's EntitySelector.
package net.minecraft.world.entity;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;

public class EntitySelector {
    public static final Predicate<Entity> f_20406_ = entity -> !(entity instanceof Player player) || !player.m_5833_() && !player.m_7500_();
}
