// Stand-in for Minecraft 1.20.1's ThrownTrident: it keeps the thrown trident stack in a private field.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Unlike the game, reads no loyalty or glint from the copied stack.
 */
public class ThrownTrident extends AbstractArrow {
    private ItemStack f_37555_ = new ItemStack(Items.f_42713_);

    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) { super(type, level); }

    public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) {
        super(EntityType.f_20487_, owner, level);
        this.f_37555_ = stack.m_41777_();
    }

    @Override
    protected ItemStack m_7941_() { return f_37555_.m_41777_(); }
}
