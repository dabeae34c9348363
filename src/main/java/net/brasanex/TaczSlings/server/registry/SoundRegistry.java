/*
 * Declares the single "sling_use" sound event in the "taczslings" namespace through a deferred
 * register, which must be attached to the mod event bus via init before SLING_USE can be resolved.
 */
package net.brasanex.TaczSlings.server.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "taczslings");

    // 注册音效
    public static final RegistryObject<SoundEvent> SLING_USE = SOUNDS.register("sling_use",
            () -> SoundEvent.m_262824_(new ResourceLocation("taczslings", "sling_use")));

    /**
     * Call once during mod setup with the mod event bus.
     */
    public static void init(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
