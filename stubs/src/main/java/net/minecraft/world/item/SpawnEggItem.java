// Stand-in for Minecraft 1.20.1's SpawnEggItem: eggs found by the entity type they spawn.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new HashMap<>();

    public SpawnEggItem(EntityType<?> type) { BY_ID.put(type, this); }
    public static SpawnEggItem m_43213_(EntityType<?> type) { return BY_ID.get(type); }
}
