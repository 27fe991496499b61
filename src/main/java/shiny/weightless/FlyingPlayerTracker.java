package shiny.weightless;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_742;

import shiny.weightless.client.sound.WeightlessFlyingSoundInstance;

public class FlyingPlayerTracker {
    private static final Map<UUID, Motion> MOTIONS = new HashMap<>();
    private static final Map<UUID, WeightlessFlyingSoundInstance> SOUNDS = new HashMap<>();

    /** Measures each player's velocity as its position change over the client tick. */
    public static void tick(class_310 client) {
        for (class_742 player : client.field_1687.method_18456()) {
            class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            Motion motion = MOTIONS.computeIfAbsent(player.method_5667(), uuid -> new Motion(pos));

            motion.lastVelocity = motion.velocity;
            motion.velocity = pos.method_1020(motion.pos);
            motion.pos = pos;
        }
    }

    public static class_243 getVelocity(class_1657 player) {
        Motion motion = MOTIONS.get(player.method_5667());

        return motion == null ? class_243.field_1353 : motion.velocity;
    }

    public static class_243 getLerpedVelocity(class_1657 player, float tickDelta) {
        Motion motion = MOTIONS.get(player.method_5667());

        return motion == null ? class_243.field_1353 : motion.lastVelocity.method_35590(motion.velocity, tickDelta);
    }

    /** Forgets the player's flying sound, so that a new one can start. */
    public static void removeSound(UUID uuid) {
        SOUNDS.remove(uuid);
    }

    private static class Motion {
        private class_243 pos;
        private class_243 velocity = class_243.field_1353;
        private class_243 lastVelocity = class_243.field_1353;

        private Motion(class_243 pos) {
            this.pos = pos;
        }
    }
}
