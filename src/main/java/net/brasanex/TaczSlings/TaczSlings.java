/*
 * Sets the mod up on construction: items and sounds go onto the mod event bus, the server config
 * spec to the loader, and the network message onto the channel.
 */
package net.brasanex.TaczSlings;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.brasanex.TaczSlings.server.config.SlingConfig;
import net.brasanex.TaczSlings.server.network.PacketHandler;
import net.brasanex.TaczSlings.server.registry.ItemRegistry;
import net.brasanex.TaczSlings.server.registry.SoundRegistry;

/**
 * The mod's entry point, constructed by the mod loader.
 */
@Mod("taczslings")
public class TaczSlings {

    public TaczSlings() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemRegistry.init(modEventBus);
        SoundRegistry.init(modEventBus);
        // A SERVER config lives with each world; the tests read it from
        // serverconfig/taczslings-server.toml there.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SlingConfig.SERVER_SPEC);
        PacketHandler.register();
    }
}
