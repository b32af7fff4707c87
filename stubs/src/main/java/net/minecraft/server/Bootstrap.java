// Stand-in for Minecraft 1.20.1's Bootstrap: loads the vanilla blocks, items and entity types into their registries.
package net.minecraft.server;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void m_135870_() {
        for (Class<?> type : List.of(Blocks.class, Items.class, EntityType.class)) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        }
    }
}
