/*
 * Declares the sling key binding (default X, active only in game) and wires it up on the client.
 * The mod-bus subscriber registers the key and attaches one shared curio renderer to each of the
 * four sling tiers during setup. The Forge-bus subscriber then checks the key on every key input
 * event and forwards each press to the server as a packet. The key has to be registered on the mod
 * bus before the runtime handler can see it.
 */
package net.brasanex.TaczSlings.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.brasanex.TaczSlings.client.renderer.SlingCurioRenderer;
import net.brasanex.TaczSlings.server.network.PacketHandler;
import net.brasanex.TaczSlings.server.network.SlingKeyPacket;
import net.brasanex.TaczSlings.server.registry.ItemRegistry;

import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class ClientEvents {
    /**
     * The IN_GAME conflict context means this binding only clashes with other in-game keys, not
     * with keys used in menus.
     */
    public static final KeyMapping SLING_KEY = new KeyMapping(
            "key.taczslings.swap",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_X,
            "key.categories.taczslings"
    );

    @Mod.EventBusSubscriber(modid = "taczslings", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(SLING_KEY);
        }

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // All four tiers use the same renderer factory, so any new tier item needs its own
            // register call here.
            CuriosRendererRegistry.register(ItemRegistry.SLING_TIER_1.get(), SlingCurioRenderer::new);
            CuriosRendererRegistry.register(ItemRegistry.SLING_TIER_2.get(), SlingCurioRenderer::new);
            CuriosRendererRegistry.register(ItemRegistry.SLING_TIER_3.get(), SlingCurioRenderer::new);
            CuriosRendererRegistry.register(ItemRegistry.SLING_TIER_4.get(), SlingCurioRenderer::new);
        }
    }

    @Mod.EventBusSubscriber(modid = "taczslings", value = Dist.CLIENT)
    public static class ForgeBusEvents {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Nothing changes on the client here; the press is only forwarded in a packet built
            // with no arguments.
            if (SLING_KEY.m_90859_()) {
                PacketHandler.INSTANCE.sendToServer(new SlingKeyPacket());
            }
        }
    }
}
