// Stand-in for Forge 47's Capability: one per interface, registered through RegisterCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
    boolean registered;
    Capability() { }
    public boolean isRegistered() { return registered; }
    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) { return this == toCheck ? instance.cast() : LazyOptional.empty(); }
}
