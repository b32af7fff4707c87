// Stand-in for Minecraft 1.20.1's ServerLevel: a tick ticks each entity once and drops the removed ones.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class ServerLevel extends Level {
    public ServerLevel(DimensionType dimensionType, long seed) { super(false, dimensionType, seed); }
    public Iterable<Entity> m_8583_() { return entities.stream().filter(entity -> !entity.m_213877_()).toList(); }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) { entity.m_8119_(); }
        }
        entities.removeIf(Entity::m_213877_);
    }
}
