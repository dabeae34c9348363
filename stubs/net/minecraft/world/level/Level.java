// Stand-in for Minecraft's Level: keeps the sounds played in it.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

public class Level {
    public final boolean f_46443_;
    public final List<SoundEvent> played = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    /**
     * Only records the sound; position, source, volume and pitch are ignored.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        played.add(sound);
    }
}
