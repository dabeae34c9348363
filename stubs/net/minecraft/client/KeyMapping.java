// Stand-in for Minecraft's KeyMapping: counts presses of the key it was registered for.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraftforge.client.settings.*;

public class KeyMapping {
    private static final Map<Integer, KeyMapping> REGISTERED = new HashMap<>();
    private final int keyCode;
    private int clickCount;

    /**
     * Keeps only the key code; unlike Minecraft, name, context, type and category are dropped.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public static void register(KeyMapping mapping) {
        REGISTERED.put(mapping.keyCode, mapping);
    }

    public static void click(int keyCode) {
        KeyMapping mapping = REGISTERED.get(keyCode);
        if (mapping != null) mapping.clickCount++;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
