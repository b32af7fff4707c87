// Stand-in for Minecraft 1.20.1's CachedOutput: writes a generated file (no hash cache here).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    void m_213871_(Path path, byte[] data) throws IOException;
}
