/*
 * A curio item that holds one gun in the single-slot inventory that SlingCapabilityProvider
 * attaches to each stack. Its tier selects which config delays the three getters return. Guns move
 * in and out in three ways: right-clicking the sling onto an inventory slot, right-clicking a
 * carried item onto the sling, and a timed swap, where a SwapTimer integer in the stack tag counts
 * down once per server curio tick and, on reaching zero, performSwap moves the gun between main
 * hand and sling. Each successful move plays the sling sound at the player's position.
 */
package net.brasanex.TaczSlings.server.item;

import com.tacz.guns.api.item.IGun;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.ItemStackHandler;
import net.brasanex.TaczSlings.server.config.SlingConfig;
import net.brasanex.TaczSlings.server.registry.SoundRegistry;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BaseSlingItem extends Item implements ICurioItem {
    /**
     * Tiers 1, 2 and 3 map to their own config values; any other number, including 4, falls
     * through to the tier 4 values.
     */
    private final int tier;

    public BaseSlingItem(Properties properties, int tier) {
        super(properties);
        this.tier = tier;
    }

    public int getDrawDelay() {
        // For example a tier 2 sling with default config returns 9; a tier of 0 or 5 would return
        // the tier 4 value.
        return switch (tier) {
            case 1 -> SlingConfig.SERVER.tier1_draw.get();
            case 2 -> SlingConfig.SERVER.tier2_draw.get();
            case 3 -> SlingConfig.SERVER.tier3_draw.get();
            default -> SlingConfig.SERVER.tier4_draw.get();
        };
    }

    public int getStoreDelay() {
        return switch (tier) {
            case 1 -> SlingConfig.SERVER.tier1_store.get();
            case 2 -> SlingConfig.SERVER.tier2_store.get();
            case 3 -> SlingConfig.SERVER.tier3_store.get();
            default -> SlingConfig.SERVER.tier4_store.get();
        };
    }

    public int getSwapDelay() {
        return switch (tier) {
            case 1 -> SlingConfig.SERVER.tier1_swap.get();
            case 2 -> SlingConfig.SERVER.tier2_swap.get();
            case 3 -> SlingConfig.SERVER.tier3_swap.get();
            default -> SlingConfig.SERVER.tier4_swap.get();
        };
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        // Each stack gets its own provider, which reloads the stored gun from that stack's tag.
        return new SlingCapabilityProvider(stack);
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        if (slotContext.entity().m_9236_().f_46443_) return;

        if (slotContext.entity() instanceof ServerPlayer player) {
            // Count down a pending swap and perform it once the timer runs out
            CompoundTag tag = stack.m_41784_();
            // Worked example: with SwapTimer set to 3, three ticks write 2, 1 and then 0; on the
            // third the key is removed and the swap runs. An absent or non-positive timer does
            // nothing.
            if (tag.m_128441_("SwapTimer") && tag.m_128451_("SwapTimer") > 0) {
                int timer = tag.m_128451_("SwapTimer");
                tag.m_128405_("SwapTimer", timer - 1);

                if (timer - 1 <= 0) {
                    tag.m_128473_("SwapTimer");
                    performSwap(player, stack);
                }
            }
        }
    }

    /**
     * Three cases: an empty sling with a gun in hand stores it; a full sling with an empty hand
     * draws it; a full sling with a gun in hand exchanges the two. A non-gun in hand with a full
     * sling, or both empty, does nothing.
     */
    public void performSwap(ServerPlayer player, ItemStack slingStack) {
        ItemStack heldItem = player.m_21205_();

        slingStack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(cap -> {
            // Only acts when the handler is an ItemStackHandler, since setStackInSlot is needed.
            if (cap instanceof ItemStackHandler slingInv) {
                ItemStack storedGun = slingInv.getStackInSlot(0);

                if (storedGun.m_41619_() && !heldItem.m_41619_() && IGun.getIGunOrNull(heldItem) != null) {
                    slingInv.setStackInSlot(0, heldItem.m_41777_());
                    player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                    playSound(player);
                } else if (!storedGun.m_41619_() && heldItem.m_41619_()) {
                    player.m_21008_(InteractionHand.MAIN_HAND, storedGun.m_41777_());
                    slingInv.setStackInSlot(0, ItemStack.f_41583_);
                    playSound(player);
                }
                else if (!storedGun.m_41619_() && !heldItem.m_41619_() && IGun.getIGunOrNull(heldItem) != null) {
                    // The stored gun is copied before its slot is overwritten so the copy handed
                    // to the player stays separate from the sling's contents.
                    ItemStack temp = storedGun.m_41777_();
                    slingInv.setStackInSlot(0, heldItem.m_41777_());
                    player.m_21008_(InteractionHand.MAIN_HAND, temp);
                    playSound(player);
                }
            }
        });
    }

    @Override
    public boolean m_142207_(ItemStack slingStack, Slot slot, ClickAction action, Player player) {
        // Only the secondary click is handled; returning false leaves other clicks to the default
        // handling.
        if (action != ClickAction.SECONDARY) return false;

        ItemStack slotStack = slot.m_7993_();

        // With an empty slot the stored gun moves out into it, if allowed; with a gun in the slot it moves in,
        // but only if the sling is empty.
        if (slotStack.m_41619_()) {
            SlingCapabilityProvider.getHandler(slingStack).ifPresent(handler -> {
                ItemStack stored = handler.getStackInSlot(0);
                // The stored gun only leaves if the target slot's check on it passes; either way
                // the click is consumed by the true below.
                if (!stored.m_41619_() && slot.m_5857_(stored)) {
                    playSound(player);
                    slot.m_5852_(stored.m_41777_());
                    handler.setStackInSlot(0, ItemStack.f_41583_);
                }
            });
            // Returning true consumes the click even when nothing moved, such as an empty sling.
            return true;
        } else if (IGun.getIGunOrNull(slotStack) != null) {
            SlingCapabilityProvider.getHandler(slingStack).ifPresent(handler -> {
                if (handler.getStackInSlot(0).m_41619_()) {
                    playSound(player);
                    // The gun is inserted for real (simulate false) before the slot is cleared, so
                    // it is never in neither place.
                    handler.insertItem(0, slotStack.m_41777_(), false);
                    slot.m_5852_(ItemStack.f_41583_);
                }
            });
            return true;
        }
        // A non-gun item in the slot is left to the default click handling.
        return false;
    }

    @Override
    public boolean m_142305_(ItemStack slingStack, ItemStack cursorStack, Slot slot, ClickAction action, Player player, SlotAccess access) {
        // Besides needing a secondary click, the click is refused when the slot's check against
        // this player fails.
        if (action != ClickAction.SECONDARY || !slot.m_150651_(player)) return false;

        if (cursorStack.m_41619_()) {
            SlingCapabilityProvider.getHandler(slingStack).ifPresent(handler -> {
                ItemStack stored = handler.getStackInSlot(0);
                if (!stored.m_41619_()) {
                    playSound(player);
                    // With an empty cursor the stored gun is handed to the cursor through access
                    // and the sling slot is then cleared.
                    access.m_142104_(stored.m_41777_());
                    handler.setStackInSlot(0, ItemStack.f_41583_);
                }
            });
            return true;
        } else if (IGun.getIGunOrNull(cursorStack) != null) {
            SlingCapabilityProvider.getHandler(slingStack).ifPresent(handler -> {
                if (handler.getStackInSlot(0).m_41619_()) {
                    playSound(player);
                    handler.insertItem(0, cursorStack.m_41777_(), false);
                    access.m_142104_(ItemStack.f_41583_);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public Optional<TooltipComponent> m_142422_(ItemStack stack) {
        // The list holds at most the one stored gun; an empty sling returns no tooltip image at
        // all.
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(cap -> {
            ItemStack gun = cap.getStackInSlot(0);
            if (!gun.m_41619_()) items.add(gun);
        });
        if (items.isEmpty()) return Optional.empty();
        return Optional.of(new BundleTooltip(items, 64));
    }

    private void playSound(Player player) {
        // The sound is played at the player's coordinates in the PLAYERS category at volume and
        // pitch 1.
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundRegistry.SLING_USE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
