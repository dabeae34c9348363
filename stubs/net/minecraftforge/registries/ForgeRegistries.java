// Stand-in for Forge's ForgeRegistries: entries by name.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();

    public static class Registry<T> {
        final Map<ResourceLocation, T> entries = new HashMap<>();

        public T getValue(ResourceLocation name) {
            // A missing name gives null; Forge's item registry gives air.
            return entries.get(name);
        }
    }
}
