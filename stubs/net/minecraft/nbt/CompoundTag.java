// Stand-in for Minecraft's CompoundTag; it keeps item stacks as objects, not as tags.
package net.minecraft.nbt;

import java.util.*;
import net.minecraft.world.item.*;

public class CompoundTag {
    /**
     * Values sit in one map as plain Java objects, where Minecraft's CompoundTag holds typed tags.
     */
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public Object m_128423_(String key) {
        return values.get(key);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public void m_128365_(String key, Object value) {
        values.put(key, value);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.m_6426_()
                : value instanceof ItemStack stack ? stack.m_41777_() : value));
        return copy;
    }
}
