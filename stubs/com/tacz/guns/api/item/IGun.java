// Stand-in for the gun mod's IGun.
package com.tacz.guns.api.item;

import net.minecraft.world.item.*;

public interface IGun {
    static IGun getIGunOrNull(ItemStack stack) {
        return stack.m_41720_() instanceof IGun gun ? gun : null;
    }
}
