/*
 * Calls the tier 1 sling's m_142207_, m_142305_ and m_142422_ directly and renders through Host,
 * checking that a gun moves between a slot or the cursor and the sling, that only SECONDARY clicks
 * with guns are handled, and that each real move plays one sound.
 */
package net.brasanex.TaczSlings;

import static net.minecraft.world.inventory.ClickAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import host.*;
import java.util.*;
import net.brasanex.TaczSlings.server.item.*;
import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class SlingInventoryTest {
    private final ServerPlayer player;
    private final ItemStack sling;
    private final BaseSlingItem item;
    private final ItemStack notAGun = new ItemStack(new Item(new Item.Properties()));
    /**
     * Both checks answer false, so nothing may be put into or taken from this slot.
     */
    private final Slot locked = new Slot(ItemStack.f_41583_) {
        @Override
        public boolean m_5857_(ItemStack stack) {
            return false;
        }

        @Override
        public boolean m_150651_(Player player) {
            return false;
        }
    };

    SlingInventoryTest() {
        Host.start();
        player = Host.connect(1, ItemStack.f_41583_);
        sling = Host.sling(player);
        item = (BaseSlingItem) sling.m_41720_();
    }

    @Test
    void rightClickWithTheCarriedSlingMovesAGunBetweenSlotAndSling() {
        Slot slot = new Slot(gun());
        // The empty sling takes the gun and leaves the slot empty.
        assertTrue(item.m_142207_(sling, slot, SECONDARY, player));
        assertTrue(slot.m_7993_().m_41619_());
        Slot full = new Slot(gun());
        ItemStack kept = full.m_7993_();
        // With a gun stored, the filled and locked slots still answer true but change nothing; the
        // third call puts the gun back in the empty slot.
        assertTrue(item.m_142207_(sling, full, SECONDARY, player) && item.m_142207_(sling, locked, SECONDARY, player)
                && item.m_142207_(sling, slot, SECONDARY, player));
        assertSame(kept, full.m_7993_());
        assertSame(Host.GUN, slot.m_7993_().m_41720_());
        assertTrue(Host.stored(player).m_41619_());
        assertFalse(item.m_142207_(sling, full, PRIMARY, player) || item.m_142207_(sling, new Slot(notAGun), SECONDARY, player));
        // Exactly two sounds are expected across all these calls, as many as the gun moves.
        assertEquals(2, player.m_9236_().played.size());
    }

    @Test
    void rightClickOnTheSlingInASlotTakesTheCarriedGunOrGivesBackTheStoredOne() {
        ItemStack[] cursor = {gun()};
        // Plays the cursor: whatever the sling writes lands in cursor[0], and any non-null stack
        // counts as accepted.
        SlotAccess access = stack -> (cursor[0] = stack) != null;
        Slot slot = new Slot(sling);
        assertTrue(item.m_142305_(sling, cursor[0], slot, SECONDARY, player, access));
        assertTrue(cursor[0].m_41619_());
        assertSame(Host.GUN, Host.stored(player).m_41720_());
        // The cursor is now empty, so the same click hands the stored gun back.
        assertTrue(item.m_142305_(sling, cursor[0], slot, SECONDARY, player, access));
        assertSame(Host.GUN, cursor[0].m_41720_());
        // The locked slot, a PRIMARY click and a non-gun on the cursor are each refused.
        assertFalse(item.m_142305_(sling, cursor[0], locked, SECONDARY, player, access)
                || item.m_142305_(sling, cursor[0], slot, PRIMARY, player, access)
                || item.m_142305_(sling, notAGun, slot, SECONDARY, player, access));
        assertEquals(2, player.m_9236_().played.size());
    }

    @Test
    void theStoredGunStaysWithACopyOfTheSlingShowsInItsTooltipAndIsDrawnWhenWorn() {
        List<ItemStack> drawn = Minecraft.m_91087_().m_91291_().drawn;
        Host.curios(player).render(new PoseStack(), 0);
        assertTrue(drawn.isEmpty() && item.m_142422_(sling).isEmpty());
        item.m_142207_(sling, new Slot(gun()), SECONDARY, player);
        // Read from a copy, so the stored gun has to survive m_41777_ of the sling stack.
        BundleTooltip tooltip = (BundleTooltip) item.m_142422_(sling.m_41777_()).orElseThrow();
        Host.curios(player).render(new PoseStack(), 0);
        assertEquals(List.of(Host.GUN, Host.GUN), List.of(tooltip.items().get(0).m_41720_(), drawn.get(0).m_41720_()));
    }

    private static ItemStack gun() {
        return new ItemStack(Host.GUN);
    }
}
