// Stand-in for Forge 47's PacketDistributor: where a message goes; here, to the client in this process.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget noArg() { return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT); }

    public static class PacketTarget {
        private final NetworkDirection direction;

        PacketTarget(NetworkDirection direction) { this.direction = direction; }
        public NetworkDirection getDirection() { return direction; }
    }
}
