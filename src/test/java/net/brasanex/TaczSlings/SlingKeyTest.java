/*
 * Runs the mod through Host with a fresh temp world per test, covering startup registration, the
 * sling key moving a gun between hand and sling, and delays read from the world's server config.
 * Host.pressSlingKey clicks the key and posts an input event; delayed moves finish only as the
 * curios handler is ticked.
 */
package net.brasanex.TaczSlings;

import static net.brasanex.TaczSlings.server.registry.ItemRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import host.*;
import java.nio.file.*;
import java.util.*;
import net.brasanex.TaczSlings.client.*;
import net.brasanex.TaczSlings.client.renderer.*;
import net.brasanex.TaczSlings.server.config.*;
import net.brasanex.TaczSlings.server.item.*;
import net.brasanex.TaczSlings.server.network.*;
import net.brasanex.TaczSlings.server.registry.*;
import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import top.theillusivec4.curios.api.client.*;

class SlingKeyTest {
    private final Path world;

    /**
     * Loading writes the default taczslings-server.toml into the temp world; the last test edits
     * that file.
     */
    SlingKeyTest(@TempDir Path world) throws Exception {
        this.world = world;
        Host.start();
        Host.loadServerConfig(world);
    }

    @Test
    void startRegistersSlingsSoundConfigPacketKeyAndRenderers() {
        for (Item sling : List.of(SLING_TIER_1.get(), SLING_TIER_2.get(), SLING_TIER_3.get(), SLING_TIER_4.get())) {
            assertInstanceOf(SlingCurioRenderer.class, CuriosRendererRegistry.getRenderer(sling).orElseThrow());
        }
        assertNotNull(SoundRegistry.SLING_USE.get());
        assertSame(SlingConfig.SERVER_SPEC, ModLoadingContext.get().configs.get("taczslings-server.toml"));
        PacketHandler.INSTANCE.sendToServer(new SlingKeyPacket());
        // KeyMapping.click ignores codes nobody registered, so this passes only if the sling key
        // is bound to 88.
        KeyMapping.click(88);
        assertTrue(ClientEvents.SLING_KEY.m_90859_());
    }

    @Test
    void slingKeyStoresTheHeldGunAfterTheTierDelay() {
        ServerPlayer player = Host.connect(1, new ItemStack(Host.GUN));
        Host.pressSlingKey();
        // This press comes while the store timer runs and is ignored: one message, and the timer
        // still holds tier 1's 8.
        Host.pressSlingKey();
        assertEquals(List.of("putgunaway"), messages(player));
        assertEquals(8, Host.sling(player).m_41784_().m_128451_("SwapTimer"));
        // Seven ticks leave the gun in hand; the eighth stores it and plays the sound once.
        for (int tick = 0; tick < 7; tick++) Host.curios(player).tick();
        assertSame(Host.GUN, player.m_21205_().m_41720_());
        Host.curios(player).tick();
        assertSame(Host.GUN, Host.stored(player).m_41720_());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(List.of(SoundRegistry.SLING_USE.get()), player.m_9236_().played);
    }

    @Test
    void slingKeyDrawsExchangesAndLeavesItemsThatAreNotGuns() {
        Item otherGun = new Host.Gun();
        ServerPlayer player = Host.connect(4, new ItemStack(Host.GUN));
        // Tier 4 and no ticks run, yet both the store and the draw below are done before the hand
        // is checked.
        Host.pressSlingKey();
        Host.pressSlingKey();
        assertSame(Host.GUN, player.m_21205_().m_41720_());
        Host.pressSlingKey();
        // Holding another gun while one is stored makes the next press swap them.
        player.m_21008_(null, new ItemStack(otherGun));
        Host.pressSlingKey();
        assertEquals(List.of(Host.GUN, otherGun), List.of(player.m_21205_().m_41720_(), Host.stored(player).m_41720_()));
        assertEquals(List.of("putgunaway", "drawgun", "putgunaway", "swapping"), messages(player));

        // A fresh player holding a non-gun: the press stores nothing and shows no message.
        player = Host.connect(4, new ItemStack(new Item(new Item.Properties())));
        Host.pressSlingKey();
        assertTrue(Host.stored(player).m_41619_() && player.actionBar.isEmpty());
    }

    @Test
    void delaysComeFromTheWorldsServerConfigFile() throws Exception {
        BaseSlingItem tier1 = (BaseSlingItem) SLING_TIER_1.get();
        Path file = world.resolve("serverconfig/taczslings-server.toml");
        String defaults = Files.readString(file);
        assertTrue(defaults.startsWith("[\"Sling Delays (in Ticks)\"]\n") && defaults.contains("tier1_draw = 15"));
        // tier1_draw becomes 40; 101 is expected back at its default 8, so it lies outside
        // tier1_store's range; the deleted tier1_swap line returns as 12.
        Files.writeString(file, defaults.replace("tier1_draw = 15", "tier1_draw = 40")
                .replace("tier1_store = 8", "tier1_store = 101").replace("tier1_swap = 12", ""));
        Host.loadServerConfig(world);
        assertEquals(List.of(40, 8, 12), List.of(tier1.getDrawDelay(), tier1.getStoreDelay(), tier1.getSwapDelay()));
    }

    private static List<String> messages(ServerPlayer player) {
        return player.actionBar.stream().map(message -> message.key().replace("key.taczslings.", "")).toList();
    }
}
