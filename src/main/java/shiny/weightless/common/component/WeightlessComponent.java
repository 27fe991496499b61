/*
 * Per-player flying and autopilot flags plus a trail colour, created on first lookup. They are
 * kept in a WeakHashMap, so an entry can go once its player object is unreachable. The static
 * helpers give the tracker, posing and mixins read access, and relativeMovement turns a world
 * velocity into player-relative movement.
 */
package shiny.weightless.common.component;

import java.awt.Color;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_243;

/** One per player. The setters stand in for the full mod's server sync. */
public class WeightlessComponent {
    private static final Map<class_1657, WeightlessComponent> COMPONENTS = new WeakHashMap<>();

    private boolean flying;
    private boolean autopilot;
    private Color trailColor = Color.WHITE;

    public static WeightlessComponent get(class_1657 player) {
        // Never returns null; a new component starts not flying, without autopilot and with a
        // white trail.
        return COMPONENTS.computeIfAbsent(player, p -> new WeightlessComponent());
    }

    public static boolean flying(class_1657 player) {
        return get(player).flying;
    }

    public static boolean autopilot(class_1657 player) {
        return get(player).autopilot;
    }

    /** The velocity in the player's frame, +z forward and +x to its left; halved without autopilot. */
    public static class_243 relativeMovement(class_243 velocity, float yaw, boolean autopilot) {
        // Rotates about y by yaw in radians. At yaw 90, (-1,0,0) becomes (0,0,1), and then
        // (0,0,0.5) once halved, as the test checks.
        class_243 movement = velocity.method_1024((float) Math.toRadians(yaw));

        return autopilot ? movement : movement.method_1021(0.5);
    }

    public Color getTrailColor() {
        return this.trailColor;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public void setAutopilot(boolean autopilot) {
        this.autopilot = autopilot;
    }

    public void setTrailColor(Color trailColor) {
        this.trailColor = trailColor;
    }
}
