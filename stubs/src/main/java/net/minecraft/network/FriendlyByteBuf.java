// Stand-in for Minecraft 1.20.1's FriendlyByteBuf over a netty buffer: the calls the mod makes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() { return source.readInt(); }

    /**
     * Unlike 1.20.1, no empty name follows the type byte, and reading has no size limit.
     */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        try (DataOutputStream output = new DataOutputStream(new ByteBufOutputStream(source))) {
            output.writeByte(tag == null ? 0 : 10);
            if (tag != null) { tag.m_6434_(output); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }

    public CompoundTag m_130260_() {
        try (DataInputStream input = new DataInputStream(new ByteBufInputStream(source))) { return input.readByte() == 0 ? null : CompoundTag.read(input); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
