package com.Cydatia.MadTweaks.init;

import net.minecraft.world.entity.player.Player;

/**
 * The side-specific part of the mod, picked once at load.
 */
public interface ModProxy {
    Player getPlayer();
}
