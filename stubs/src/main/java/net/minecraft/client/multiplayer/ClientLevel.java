// Stand-in for Minecraft 1.20.1's ClientLevel: a client-side level holding entities by id.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ClientLevel extends Level {
    public ClientLevel(DimensionType dimensionType, long seed) { super(true, dimensionType, seed); }
}
