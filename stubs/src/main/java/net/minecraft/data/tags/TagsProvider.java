// Stand-in for Minecraft 1.20.1's TagsProvider: writes each tag as data/<namespace>/tags/<registry>s/<name>.json.
package net.minecraft.data.tags;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored here, while Forge's provider uses the helper to
     * track and check tag files.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected List<String> getOrCreateRawBuilder(TagKey<T> tag) { return builders.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>()); }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            m_6577_(provider);
            String folder = "tags/" + registryKey.m_135782_().m_135815_() + "s/";
            // Nothing checks that the listed ids exist, unlike Minecraft, which fails the run on
            // missing references.
            builders.forEach((id, values) -> {
                String json = values.stream().map(value -> "    \"" + value + "\"").collect(Collectors.joining(",\n", "{\n  \"values\": [\n", "\n  ]\n}\n"));
                try {
                    cache.m_213871_(output.m_245114_().resolve("data/" + id.m_135827_() + "/" + folder + id.m_135815_() + ".json"), json.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        });
    }
}
