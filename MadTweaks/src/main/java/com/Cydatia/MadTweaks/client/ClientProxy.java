/*
 * Client-side ModProxy whose getPlayer returns the f_91074_ field of the object that
 * Minecraft.m_91087_() returns.
 */
package com.Cydatia.MadTweaks.client;

import com.Cydatia.MadTweaks.init.ModProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ClientProxy implements ModProxy {

    @Override
    public Player getPlayer() {
        return Minecraft.m_91087_().f_91074_;
    }
}
