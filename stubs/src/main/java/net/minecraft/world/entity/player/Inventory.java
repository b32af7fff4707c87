// Stand-in for Minecraft 1.20.1's Inventory: 36 slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));

    /** Moves the stack into the first empty slot; false when it is empty or no slot is free. */
    public boolean m_36054_(ItemStack stack) {
        int slot = -1;
        for (int i = 0; i < f_35974_.size() && slot < 0; i++) { slot = f_35974_.get(i).m_41619_() ? i : -1; }
        if (stack.m_41619_() || slot < 0) { return false; }
        f_35974_.set(slot, stack.m_41777_());
        stack.m_41764_(0);
        return true;
    }
}
