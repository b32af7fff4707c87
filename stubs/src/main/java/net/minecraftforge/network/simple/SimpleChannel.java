// Stand-in for Forge 47's SimpleChannel: send encodes a message to bytes, decodes it and hands it to its consumer.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byClass = new HashMap<>();

    /**
     * The direction argument is ignored here; Forge uses it to reject messages that arrive on the
     * wrong side.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
        Message<M> message = new Message<>(index, encoder, decoder, consumer);
        byIndex.put(index, message);
        byClass.put(type, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> sent = (Message<M>) byClass.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // Writes the index as an int; Forge writes it as a single byte.
        buffer.writeInt(sent.index);
        sent.encoder.accept(message, buffer);
        Message<Object> received = (Message<Object>) byIndex.get(buffer.readInt());
        Object decoded = received.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(target.getDirection());
        received.consumer.accept(decoded, () -> context);
    }

    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { }
}
