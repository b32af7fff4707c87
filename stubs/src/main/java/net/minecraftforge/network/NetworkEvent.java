// Stand-in for Forge 47's NetworkEvent: the context handed to a message consumer. Work runs at once, in order.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;

        public Context(NetworkDirection direction) { this.direction = direction; }
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public NetworkDirection getDirection() { return direction; }
        public void setPacketHandled(boolean handled) { }
    }
}
