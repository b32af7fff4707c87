// Stand-in for Minecraft 1.20.1's CombatTracker; the stand-in keeps no combat log.
package net.minecraft.world.damagesource;

public class CombatTracker {
    public void m_19296_() { }
}
