// Minecraft stand-in: SoundManager, ticking the sounds it is handed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1113> playing = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        playing.add(sound);
    }

    /**
     * Ignores paused, unlike the game, which skips ticking sounds while paused.
     */
    public void method_18670(boolean paused) {
        for (class_1113 sound : playing) {
            if (sound instanceof class_1101 tickable) tickable.method_16896();
        }
        playing.removeIf(sound -> sound instanceof class_1101 tickable && tickable.method_4793());
    }
}
