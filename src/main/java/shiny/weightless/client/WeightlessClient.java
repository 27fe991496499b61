/*
 * Client entrypoint that wires up three things: particle factories for POINT and TRAIL,
 * FlyingPlayerTracker.tick at the end of every client tick, and a pass after entities that draws
 * each tracked trail. Ticking and drawing share state only through FlyingPlayerTracker, so a trail
 * appears only once a tick has seen its player flying.
 */
package shiny.weightless.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_310;
import net.minecraft.class_742;

import shiny.weightless.FlyingPlayerTracker;
import shiny.weightless.Weightless;
import shiny.weightless.client.particle.PointParticle;
import shiny.weightless.client.particle.TrailParticle;
import shiny.weightless.client.trail.Trail;
import shiny.weightless.client.trail.TrailRenderer;

public class WeightlessClient implements ClientModInitializer {
    /**
     * The test expects the trail's last two vertices to be 2 * TRAIL_WIDTH apart, so this acts as
     * a half width.
     */
    public static final float TRAIL_WIDTH = 0.3f;
    public static final float TRAIL_ALPHA = 0.8f;

    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(Weightless.POINT, PointParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(Weightless.TRAIL, TrailParticle.Factory::new);

        ClientTickEvents.END_CLIENT_TICK.register(FlyingPlayerTracker::tick);

        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            // All players are visited, not only flyers, so a trail left after flying stops is
            // still drawn until its points run out.
            for (class_742 player : class_310.method_1551().field_1687.method_18456()) {
                Trail trail = FlyingPlayerTracker.getTrail(player);

                // null while tick has never seen this player flying.
                if (trail != null) {
                    TrailRenderer.render(player, context.matrixStack(), context.consumers(), trail, TRAIL_WIDTH, TRAIL_ALPHA);
                }
            }
        });
    }
}
