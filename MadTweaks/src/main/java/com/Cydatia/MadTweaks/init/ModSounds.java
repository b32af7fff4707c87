/*
 * Declares the mod's sound events on a deferred register keyed by MadTweaks.MODID. Each public
 * field is added through register when the class loads, but its SoundEvent is only built when the
 * register runs the supplier.
 */
package com.Cydatia.MadTweaks.init;

import com.Cydatia.MadTweaks.MadTweaks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Must stay above the fields below: static fields initialise in source order, and register
     * reads SOUNDS.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MadTweaks.MODID);

    public static final RegistryObject<SoundEvent> MAGMA_CUBE_AMBIENT = register("magma_cube.ambient");
    public static final RegistryObject<SoundEvent> MAGMA_CUBE_HURT = register("magma_cube.hurt");
    public static final RegistryObject<SoundEvent> MAGMA_CUBE_DEATH = register("magma_cube.death");
    public static final RegistryObject<SoundEvent> MAGMA_CUBE_LAND = register("magma_cube.land");
    public static final RegistryObject<SoundEvent> MAGMA_CUBE_JUMP = register("magma_cube.jump");

    /**
     * The entry name and the resource path are the same string, so "magma_cube.hurt" becomes
     * MODID:magma_cube.hurt.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(MadTweaks.MODID, name)));
    }
}
