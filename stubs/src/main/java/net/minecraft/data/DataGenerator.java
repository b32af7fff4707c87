// Stand-in for Minecraft 1.20.1's DataGenerator with Forge's addProvider and getPackOutput.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }
    public PackOutput getPackOutput() { return new PackOutput(outputFolder); }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // Keeps duplicates; Minecraft rejects a second provider with the same name.
        if (run) { providers.add(provider); }
        return provider;
    }

    public void m_123917_() {
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : providers) { provider.m_213708_(output).join(); }
    }
}
