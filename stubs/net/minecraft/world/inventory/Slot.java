// Stand-in for Minecraft's Slot: one stack in a container.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    private ItemStack item;

    /**
     * Holds its own stack, where Minecraft's Slot reads from a container index.
     */
    public Slot(ItemStack item) {
        this.item = item;
    }

    public ItemStack m_7993_() {
        return item;
    }

    public void m_5852_(ItemStack stack) {
        item = stack;
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public boolean m_150651_(Player player) {
        return true;
    }
}
