/*
 * A trident projectile that reports its own registered entity type and builds its spawn packet
 * through Forge's NetworkHooks. A player touching it goes through m_6123_, which needs canPickUp
 * and then m_142470_ to both pass before m_7938_ and m_146870_ are called.
 */
package com.Cydatia.MadTweaks.common.entities;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class TweakedTrident extends ThrownTrident {
    public TweakedTrident(EntityType<? extends ThrownTrident> entityType, Level level) {
        super(entityType, level);
    }

    public TweakedTrident(Level level, LivingEntity owner, ItemStack stack) {
        super(level, owner, stack);
    }

    /**
     * The type comes from TweaksEntityTypes, whichever constructor built the entity.
     */
    public EntityType<?> m_6095_() {
        return TweaksEntityTypes.TWEAKED_TRIDENT.get();
    }

    public Component m_5677_() {
        return EntityType.f_20487_.m_20676_();
    }

    public void m_6123_(Player pEntity) {
        // Short-circuit order means m_142470_, and its inventory call, runs only once canPickUp is
        // true.
        if (this.canPickUp() && this.m_142470_(pEntity)) {
            pEntity.m_7938_(this, 1);
            this.m_146870_();
        }

    }

    public boolean canPickUp() {
        // Needs f_46443_ false, either f_36703_ or m_36797_ true, and f_36706_ zero or below.
        return !this.m_9236_().f_46443_ && (this.f_36703_ || this.m_36797_()) && this.f_36706_ <= 0;
    }

    /**
     * Public access to the stack from m_7941_.
     */
    public ItemStack getItem(){
        return this.m_7941_();
    }

    protected boolean m_142470_(Player player) {
        boolean canPickup;
        // Any policy value other than ALLOWED or CREATIVE_ONLY gives false.
        switch(this.f_36705_) {
            case ALLOWED:
                canPickup = player.m_150109_().m_36054_(this.m_7941_());
                break;
            case CREATIVE_ONLY:
                canPickup = player.m_150110_().f_35937_;
                break;
            default:
                canPickup = false;
        }

        return canPickup;
    }

    /**
     * Forge's spawn packet in place of the vanilla one.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
