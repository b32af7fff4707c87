// Stand-in for Minecraft 1.20.1's NBT Tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    void m_6434_(DataOutput output) throws IOException;
}
