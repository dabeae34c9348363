// Stand-in for Minecraft's LivingEntity: a level, a position and a main hand.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity {
    private final Level level;
    private ItemStack mainHand = ItemStack.f_41583_;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return 0.5;
    }

    public double m_20186_() {
        return 64;
    }

    public double m_20189_() {
        return 0.5;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    /**
     * The hand is ignored, even null, unlike Minecraft; every stack goes to the main hand.
     */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
}
