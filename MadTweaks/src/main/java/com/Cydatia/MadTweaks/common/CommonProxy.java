/*
 * ModProxy whose getPlayer always returns null, so callers must handle a missing player.
 */
package com.Cydatia.MadTweaks.common;

import com.Cydatia.MadTweaks.init.ModProxy;

import net.minecraft.world.entity.player.Player;

public class CommonProxy implements ModProxy {

    @Override
    public Player getPlayer() {
        return null;
    }

}
