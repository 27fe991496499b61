/*
 * Points behind a flying player, appended by FlyingPlayerTracker once per flying tick and aged
 * through tick on every client tick. getTrailPoints returns the live list, so callers see later
 * additions and removals.
 */
package shiny.weightless.client.trail;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;

public class Trail {
    /** Oldest point first, the newest, at the player, last. */
    private final List<TrailPoint> trailPoints = new ArrayList<>();

    public void addPoint(class_243 pos) {
        this.trailPoints.add(new TrailPoint(pos));
    }

    public void tick() {
        this.trailPoints.forEach(TrailPoint::tick);
        // Removal follows ticking, so each point runs its final tick before it goes.
        this.trailPoints.removeIf(TrailPoint::finished);
    }

    public List<TrailPoint> getTrailPoints() {
        return this.trailPoints;
    }
}
