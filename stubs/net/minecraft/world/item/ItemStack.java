// Stand-in for Minecraft's ItemStack, with Forge's capabilities: one item, a tag, no count.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) {
        this(item, null);
    }

    private ItemStack(Item item, CompoundTag tag) {
        this.item = item;
        this.tag = tag;
        capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public boolean m_41619_() {
        // Empty means only a null item here; Minecraft also treats air and a zero count as empty.
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, tag == null ? null : tag.m_6426_());
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null);
    }
}
