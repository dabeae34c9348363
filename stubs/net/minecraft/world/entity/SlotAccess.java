// Stand-in for Minecraft's SlotAccess.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;

public interface SlotAccess {
    boolean m_142104_(ItemStack stack);
}
