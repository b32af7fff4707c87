// Stand-in for Minecraft 1.20.1's CompoundTag: named ints, bytes and compounds, written in NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * Getters here need the exact stored type, so a byte read as an int gives 0, while Minecraft
     * converts any numeric tag.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Byte value && value != 0; }
    public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
    /**
     * Ints and bytes give null here, while Minecraft returns their tags.
     */
    public Tag m_128423_(String key) { return tags.get(key) instanceof Tag tag ? tag : null; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object value = entry.getValue();
            output.writeByte(value instanceof Byte ? 1 : value instanceof Integer ? 3 : 10);
            output.writeUTF(entry.getKey());
            if (value instanceof Byte b) { output.writeByte(b); } else if (value instanceof Integer i) { output.writeInt(i); } else {
                ((CompoundTag) value).m_6434_(output);
            }
        }
        output.writeByte(0);
    }

    public static CompoundTag read(DataInput input) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = input.readByte(); type != 0; type = input.readByte()) {
            String key = input.readUTF();
            tag.tags.put(key, type == 1 ? (Object) input.readByte() : type == 3 ? (Object) input.readInt() : read(input));
        }
        return tag;
    }
}
