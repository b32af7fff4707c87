/*
 * Network message that copies an entity's tweaks capability to the client. The entity constructor
 * serialises the capability into a CompoundTag through TweaksCapHelper.save. encode writes the
 * entity id and then the tag, and decode reads them back in that same order. consume finds the
 * entity by id in the client level and loads the tag into its capability through
 * TweaksCapHelper.load.
 */
package com.Cydatia.MadTweaks.common.capabilities.tweaks;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class TweaksUpdatePacket {
    private final int entityID;
    private CompoundTag tag;

    public TweaksUpdatePacket(int id, CompoundTag tag) {
        this.entityID = id;
        this.tag = tag;
    }

    public TweaksUpdatePacket(LivingEntity entity) {
        this.entityID = entity.m_19879_();
        // If the entity lacks the capability, tag stays null, and that null is what encode later
        // writes.
        entity.getCapability(TweaksProvider.CAPABILITY, null).ifPresent(capability -> {
            this.tag = TweaksCapHelper.save(new CompoundTag(), capability);
        });
    }

    public static void encode(final TweaksUpdatePacket packet, final FriendlyByteBuf buffer) {
        buffer.writeInt(packet.entityID);
        buffer.m_130079_(packet.tag);
    }

    public static TweaksUpdatePacket decode(final FriendlyByteBuf buffer) {
        return new TweaksUpdatePacket(buffer.readInt(), buffer.m_130260_());
    }

    public static void consume(final TweaksUpdatePacket packet, final Supplier<NetworkEvent.Context> ctx) {
        // The work is queued on the main thread; a missing level or entity drops the update
        // silently.
        ctx.get().enqueueWork(() -> {
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT;
            ClientLevel world = Minecraft.m_91087_().f_91073_;
            if (world != null) {
                Entity entity = world.m_6815_(packet.entityID);
                if (entity != null) {
                    entity.getCapability(TweaksProvider.CAPABILITY).ifPresent(capability -> TweaksCapHelper.load(packet.tag, capability));
                }
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }

}
