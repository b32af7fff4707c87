// Stand-in for Minecraft 1.20.1's GoalSelector: each tick stops goals that cannot go on, starts usable ones, then
// ticks the running ones. Flags are not weighed.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        // The game keeps insertion order and uses priority only for flag conflicts; here the list
        // is sorted, stably, by priority.
        goals.sort(Comparator.comparingInt(wrapped -> wrapped.priority));
    }

    public void m_25373_() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.m_8045_()) {
                wrapped.running = false;
                wrapped.goal.m_8041_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running && wrapped.goal.m_8036_()) {
                wrapped.running = true;
                wrapped.goal.m_8056_();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) { wrapped.goal.m_8037_(); }
        }
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
