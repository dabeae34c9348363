package net.brasanex.TaczSlings.server.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel; the client sends SlingKeyPacket to the server on each key press.
 */
public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server must report the same version string or the connection is refused; change
     * it when the packets change.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("taczslings", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        // Index 0 must match on both sides.
        INSTANCE.registerMessage(0, SlingKeyPacket.class, SlingKeyPacket::toBytes, SlingKeyPacket::new, SlingKeyPacket::handle);
    }
}
