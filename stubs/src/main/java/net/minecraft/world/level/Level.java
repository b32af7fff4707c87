// Stand-in for Minecraft 1.20.1's Level: blocks (air where none is set), entities, game rules, a seeded random.
// Sounds, game events, entity events and block updates do nothing.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Blocks sit in a map where air removes the entry; flags are ignored and a set always returns
 * true, where the game returns false for an unchanged or out-of-world position. Removing a block
 * leaves air even where the game keeps the block's fluid. Build height is fixed at -64 to 320
 * whatever the dimension type, and x and z are never bounds-checked.
 */
public abstract class Level implements LevelReader {
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final DimensionType dimensionType;

    protected Level(boolean clientSide, DimensionType dimensionType, long seed) {
        this.f_46443_ = clientSide;
        this.dimensionType = dimensionType;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        if (state.m_60795_()) { blocks.remove(key); } else {
            blocks.put(key, state);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= m_141937_() && pos.m_123342_() < 320; }
    public int m_141937_() { return -64; }
    public boolean m_5776_() { return f_46443_; }
    public DimensionType m_6042_() { return dimensionType; }
    public GameRules m_46469_() { return gameRules; }
    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) { }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_7605_(Entity entity, byte event) { }
    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) { }

    /** Posts EntityJoinLevelEvent; a cancelled event keeps the entity out. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) { return false; }
        entities.add(entity);
        return true;
    }

    public Entity m_6815_(int id) {
        for (Entity entity : entities) {
            if (!entity.m_213877_() && entity.m_19879_() == id) { return entity; }
        }
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box)) { found.add(type.cast(entity)); }
        }
        return found;
    }

    public <T extends LivingEntity> T m_45982_(List<? extends T> entities, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T entity : entities) {
            double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if (distance < best && conditions.m_26885_(source, entity)) {
                best = distance;
                nearest = entity;
            }
        }
        return nearest;
    }
}
