// Stand-in for Forge 47's NetworkHooks; the stand-in has no client connection, so the spawn packet carries nothing.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new Packet<>() { };
    }
}
