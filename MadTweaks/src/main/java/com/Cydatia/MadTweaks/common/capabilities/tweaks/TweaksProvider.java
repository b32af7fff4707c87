/*
 * A capability provider that MadTweaks attaches to each living entity. Each provider owns one
 * TweaksImp, exposes it only for CAPABILITY and moves its state to and from NBT through
 * TweaksCapHelper.
 */
package com.Cydatia.MadTweaks.common.capabilities.tweaks;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every living entity. It holds one TweaksImp and saves it through TweaksCapHelper.
 */
public class TweaksProvider implements ICapabilitySerializable<CompoundTag> {
    /**
     * Resolves only after ITweaks is registered in MadTweaks.onRegisterCapabilities.
     */
    public static final Capability<ITweaks> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    private final ITweaks tweaks = new TweaksImp();
    /**
     * Built once per provider, so every lookup returns the same TweaksImp instance.
     */
    private final LazyOptional<ITweaks> optional = LazyOptional.of(() -> this.tweaks);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // orEmpty gives back the optional only when cap is CAPABILITY. Any other capability gets
        // an empty optional.
        return CAPABILITY.orEmpty(cap, this.optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        return TweaksCapHelper.save(new CompoundTag(), this.tweaks);
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        TweaksCapHelper.load(nbt, this.tweaks);
    }
}
