// Stand-in for Minecraft 1.20.1's DamageSource: its damage-type tags, direct and causing entity.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Set<TagKey<DamageType>> tags;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Set<TagKey<DamageType>> tags, Entity directEntity, Entity causingEntity) {
        this.tags = tags;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Entity m_7639_() { return causingEntity; }
    public Entity m_7640_() { return directEntity; }
    /**
     * Tags are held directly here, while Minecraft reads them from the DamageType.
     */
    public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
