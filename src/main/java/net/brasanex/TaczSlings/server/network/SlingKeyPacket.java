/*
 * Handles a key press sent from the client, carrying no data, by running a sling action on the
 * server for the sender. handle queues work that reads the first stack in the sender's "sling"
 * curio slot, checks that it is a BaseSlingItem whose "SwapTimer" tag is not above zero, and then
 * compares the gun stored in the sling's own inventory with the player's held item to pick store,
 * draw or swap. The chosen action's delay from the sling item decides whether performSwap runs
 * immediately or startDelay only writes that delay into SwapTimer.
 */
package net.brasanex.TaczSlings.server.network;

import com.tacz.guns.api.item.IGun;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkEvent;
import net.brasanex.TaczSlings.server.item.BaseSlingItem;

import top.theillusivec4.curios.api.CuriosApi;

public class SlingKeyPacket {

    public SlingKeyPacket() {}
    /**
     * The packet has no fields, so this constructor reads nothing and toBytes writes nothing; both
     * must change together if a field is ever added.
     */
    public SlingKeyPacket(FriendlyByteBuf buf) {}
    public void toBytes(FriendlyByteBuf buf) {}

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // The work is queued rather than run directly so the player and item reads happen in the
        // work passed to enqueueWork instead of inside the handler call.
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            if (player == null) return;

            CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(curiosHandler -> {
                curiosHandler.getStacksHandler("sling").ifPresent(stacksHandler -> {

                    ItemStack slingStack = stacksHandler.getStacks().getStackInSlot(0);
                    if (slingStack.m_41619_()) return;

                    if (!(slingStack.m_41720_() instanceof BaseSlingItem slingItem)) return;

                    // A positive timer means an earlier press already started a delayed action, so
                    // further presses are ignored rather than restarting the countdown.
                    if (slingStack.m_41784_().m_128451_("SwapTimer") > 0) return;

                    slingStack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(cap -> {
                        if (cap instanceof ItemStackHandler slingInv) {
                            ItemStack storedGun = slingInv.getStackInSlot(0);
                            ItemStack heldItem = player.m_21205_();

                            // The three flags never overlap: isStoring needs storedGun.m_41619_()
                            // true while the other two need it false, and isDrawing and isSwapping
                            // differ on heldItem.m_41619_(); if the held item fails
                            // IGun.getIGunOrNull, no flag is set and nothing happens.
                            boolean isStoring = storedGun.m_41619_() && !heldItem.m_41619_() && IGun.getIGunOrNull(heldItem) != null;
                            boolean isDrawing = !storedGun.m_41619_() && heldItem.m_41619_();
                            boolean isSwapping = !storedGun.m_41619_() && !heldItem.m_41619_() && IGun.getIGunOrNull(heldItem) != null;

                            int delay = 0; // 默认给 0，防止红色报错
                            String messageKey = null;

                            if (isStoring) {
                                delay = slingItem.getStoreDelay();//获取延迟
                                messageKey = "key.taczslings.putgunaway";
                            } else if (isDrawing) {
                                delay = slingItem.getDrawDelay();
                                messageKey = "key.taczslings.drawgun";
                            } else if (isSwapping) {
                                delay = slingItem.getSwapDelay();
                                messageKey = "key.taczslings.swapping";
                            }

                            // With a store delay of 20, SwapTimer becomes 20 and only the message
                            // is shown; a delay of 0 or below shows the message and calls
                            // performSwap at once.
                            if (messageKey != null) {
                                if (delay <= 0) {
                                    player.m_5661_(Component.m_237115_(messageKey), true);
                                    slingItem.performSwap(player, slingStack);
                                } else {
                                    startDelay(player, slingStack, delay, messageKey);
                                }
                            }
                        }
                    });
                });
            });
        });
        // Returns true whether or not any action ran.
        return true;
    }

    /**
     * Writes the tick count into the sling's tag, which is what blocks the check at the SwapTimer
     * guard, then shows the same action message.
     */
    private void startDelay(ServerPlayer player, ItemStack slingStack, int ticks, String key) {
        slingStack.m_41784_().m_128405_("SwapTimer", ticks);
        player.m_5661_(Component.m_237115_(key), true);
    }
}
