// Stand-in for Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.*;

public class RegisterKeyMappingsEvent {
    /**
     * Goes into KeyMapping's static map, not the game options' key list.
     */
    public void register(KeyMapping mapping) {
        KeyMapping.register(mapping);
    }
}
