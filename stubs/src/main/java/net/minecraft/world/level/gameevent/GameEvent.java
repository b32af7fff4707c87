// Stand-in for Minecraft 1.20.1's GameEvent; nothing listens to game events here.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public class GameEvent {
    public static final GameEvent f_223707_ = new GameEvent();
    public static final GameEvent f_238175_ = new GameEvent();

    public static final class Context {
        public static Context m_223717_(Entity entity) { return new Context(); }
    }
}
