/*
 * Declares four sling items in the "taczslings" namespace through a deferred register. Each
 * supplier builds a BaseSlingItem only when the registry event fires, so the RegistryObject fields
 * can be read only after init has attached ITEMS to the mod event bus.
 */
package net.brasanex.TaczSlings.server.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brasanex.TaczSlings.server.item.BaseSlingItem;

public class ItemRegistry {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "taczslings");
    /**
     * The four entries differ only in registry name and the tier integer passed as BaseSlingItem's
     * second argument; all share Properties built with m_41487_(1).
     */
    public static final RegistryObject<Item> SLING_TIER_1 =
            ITEMS.register("sling_tier_1", () -> new BaseSlingItem(new Item.Properties().m_41487_(1), 1));
    public static final RegistryObject<Item> SLING_TIER_2 =
            ITEMS.register("sling_tier_2", () -> new BaseSlingItem(new Item.Properties().m_41487_(1), 2));
    public static final RegistryObject<Item> SLING_TIER_3 =
            ITEMS.register("sling_tier_3", () -> new BaseSlingItem(new Item.Properties().m_41487_(1), 3));
    public static final RegistryObject<Item> SLING_TIER_4 =
            ITEMS.register("sling_tier_4", () -> new BaseSlingItem(new Item.Properties().m_41487_(1), 4));

    /**
     * Must be called once with the mod event bus during setup, before registration runs.
     */
    public static void init(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
