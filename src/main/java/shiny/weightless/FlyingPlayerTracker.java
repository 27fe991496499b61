/*
 * Keeps per-player motion, trail and sound state in static maps keyed by UUID, updated once per
 * client tick and read back by rendering and posing code. Each tick first ages every trail. It
 * then records every listed player's position and displacement. Only for flying players does it
 * append a trail point, and, when the player is sprinting or in autopilot, start one sound.
 * Velocity is the displacement over one tick, so it lags position by a tick.
 */
package shiny.weightless;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_742;

import shiny.weightless.client.sound.WeightlessFlyingSoundInstance;
import shiny.weightless.client.trail.Trail;
import shiny.weightless.common.component.WeightlessComponent;

public class FlyingPlayerTracker {
    /**
     * Per player: the position at the last tick, the previous tick's velocity and the newest one,
     * shifted along each tick.
     */
    private static final Map<UUID, Motion> MOTIONS = new HashMap<>();
    /**
     * While a UUID is present no second sound starts for that player; only removeSound clears the
     * entry.
     */
    private static final Map<UUID, WeightlessFlyingSoundInstance> SOUNDS = new HashMap<>();
    private static final Map<UUID, Trail> TRAILS = new HashMap<>();

    /** Measures each player's velocity over the tick; a flying player's trail grows and its sound starts. */
    public static void tick(class_310 client) {
        if (client.field_1687 == null) return;

        // Every trail is aged, so a trail keeps fading after its player stops flying or leaves the
        // list.
        TRAILS.values().forEach(Trail::tick);

        for (class_742 player : client.field_1687.method_18456()) {
            UUID uuid = player.method_5667();
            class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            // On a player's first tick the default reuses pos, so both velocities come out zero
            // rather than the distance from the origin.
            Motion last = MOTIONS.getOrDefault(uuid, new Motion(pos, class_243.field_1353, class_243.field_1353));

            // E.g. positions x=0 then x=1 on consecutive ticks give velocity (1,0,0), and the old
            // velocity moves into lastVelocity.
            MOTIONS.put(uuid, new Motion(pos, last.velocity, pos.method_1020(last.pos)));

            // Motion is recorded for all players, so velocity is already current on the tick
            // flying begins.
            if (!WeightlessComponent.flying(player)) continue;

            TRAILS.computeIfAbsent(uuid, id -> new Trail()).addPoint(pos);

            if ((player.method_5624() || WeightlessComponent.autopilot(player)) && !SOUNDS.containsKey(uuid)) {
                SOUNDS.put(uuid, new WeightlessFlyingSoundInstance(player, player == client.field_1724));
                client.method_1483().method_4873(SOUNDS.get(uuid));
            }
        }
    }

    public static Trail getTrail(class_1657 player) {
        return TRAILS.get(player.method_5667());
    }

    public static class_243 getVelocity(class_1657 player) {
        Motion motion = MOTIONS.get(player.method_5667());

        return motion == null ? class_243.field_1353 : motion.velocity;
    }

    public static class_243 getLerpedVelocity(class_1657 player, float tickDelta) {
        Motion motion = MOTIONS.get(player.method_5667());

        // Blends lastVelocity toward velocity: tickDelta 0.5 between (0,0,0) and (2,0,0) gives
        // (1,0,0).
        return motion == null ? class_243.field_1353 : motion.lastVelocity.method_35590(motion.velocity, tickDelta);
    }

    /** Forgets the player's flying sound, so that a new one can start. */
    public static void removeSound(UUID uuid) {
        SOUNDS.remove(uuid);
    }

    private record Motion(class_243 pos, class_243 lastVelocity, class_243 velocity) {
    }
}
