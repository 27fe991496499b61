/*
 * JUnit tests that drive the mod through one client, started on first use and shared by all tests,
 * with a fresh world joined before each. They check particle registration and colours, the trail
 * FlyingPlayerTracker builds and TrailRenderer draws, and posing from the tracker's velocities.
 * They also check the flying sound's start, fade and restart, and relativeMovement. start,
 * joinWorld, addPlayer, move, tick, render, spawn and color come from the static import of Main.
 */
package shiny.weightless;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shiny.weightless.client.WeightlessClient;
import shiny.weightless.client.particle.PointParticle;
import shiny.weightless.client.render.*;
import shiny.weightless.client.trail.Trail;
import shiny.weightless.common.component.WeightlessComponent;

class WeightlessTest {
    /**
     * Static so the client is built once; joinWorld before each test keeps their worlds apart.
     */
    static class_310 client;

    @BeforeEach
    void joinNewWorld() throws Exception {
        if (client == null) client = start();
        joinWorld(client);
    }

    /**
     * Sprinting is one of the two conditions under which the tracker starts a flying sound;
     * autopilot is the other.
     */
    static class_742 flyer(class_742 player, boolean sprinting) {
        WeightlessComponent.get(player).setFlying(true);
        player.method_5728(sprinting);
        return player;
    }

    @Test
    void pointParticle() {
        assertSame(Weightless.POINT, class_7923.field_41180.method_10223(Weightless.id("point")));
        PointParticle particle = (PointParticle) spawn(Weightless.POINT);
        int[] color = color(particle);
        // Only RGB is compared exactly; alpha and lifetime are checked as ranges below.
        assertArrayEquals(new int[] {51, 102, 255}, Arrays.copyOf(color, 3));
        assertTrue(color[3] >= 127 && particle.field_3847 >= 30 && particle.field_3847 <= 49);
        assertEquals(0xF000F0, particle.method_3068(0));
        // After twenty ticks every velocity component must lie in [-0.05, 0.1).
        for (int i = 0; i < 20; i++) particle.method_3070();
        for (double v : new double[] {particle.field_3852, particle.field_3869, particle.field_3850}) assertTrue(v >= -0.05 && v < 0.1);
    }

    @Test
    void trailParticleFadesFromWhiteToItsDarkenedColour() {
        class_703 particle = spawn(Weightless.TRAIL);
        // The colour fields held at spawn are the target. The drawn colour starts white and must
        // end within 1 of them, which allows for rounding to 0-255.
        float[] darkened = {particle.field_3861, particle.field_3842, particle.field_3859};
        assertArrayEquals(new int[] {255, 255, 255, 255}, color(particle));
        while (particle.method_3086()) particle.method_3070();
        for (int i = 0; i < 3; i++) assertEquals(darkened[i] * 255, color(particle)[i], 1);
    }

    @Test
    void flyingPlayersTrail() {
        class_742 flyer = flyer(addPlayer(client), false);
        WeightlessComponent.get(flyer).setTrailColor(Color.RED);
        for (int i = 0; i < 5; i++) {
            move(flyer, 1, 0);
            tick(client);
            // After one tick the trail holds a single point, which draws nothing, as the older
            // renderer test also shows.
            if (i == 0) assertTrue(render().isEmpty());
        }
        List<class_287> drawn = render();
        assertEquals(1, drawn.size());
        List<org.joml.Vector3f> at = drawn.get(0).positions;
        assertEquals(16, at.size());
        assertArrayEquals(new int[] {255, 0, 0}, Arrays.copyOf(drawn.get(0).colors.get(9), 3));
        // Coinciding first vertices and last vertices 2 * TRAIL_WIDTH apart mean the width grows
        // from zero along the drawn strip.
        assertEquals(0, at.get(0).distance(at.get(1)), 1e-5);
        assertEquals(2 * WeightlessClient.TRAIL_WIDTH, at.get(14).distance(at.get(15)), 1e-5);
        // The flyer neither sprints nor has autopilot, so the tracker starts no sound.
        assertTrue(client.method_1483().playing.isEmpty(), "neither sprinting nor in autopilot");
        WeightlessComponent.get(flyer).setFlying(false);
        // With flying off no points are added. The newest point, added on the fifth tick, must
        // survive 19 more ticks and go on the 20th.
        for (int i = 0; i < 19; i++) tick(client);
        assertEquals(1, FlyingPlayerTracker.getTrail(flyer).getTrailPoints().size());
        tick(client);
        assertEquals(0, FlyingPlayerTracker.getTrail(flyer).getTrailPoints().size());
    }

    @Test
    void olderRendererDrawsTwelveVerticesASegmentWhiterTowardTheLastPoint() {
        Trail trail = new Trail();
        class_287 buffer = new class_287();
        // Every layer maps to the one buffer, so all vertices are recorded together.
        Runnable draw = () -> TrailRenderer.render(client, new class_4587(), layer -> buffer, trail, Color.BLUE, 0.5f, 200);
        trail.addPoint(new class_243(0, 64, 0));
        draw.run();
        assertTrue(buffer.positions.isEmpty());
        trail.addPoint(new class_243(1, 64, 0));
        trail.addPoint(new class_243(2, 64, 0));
        draw.run();
        // Three points make two segments of twelve vertices each.
        assertEquals(24, buffer.positions.size());
        // The first vertex carries the passed colour and alpha 200; vertex 13, in the second
        // segment, is white and fully transparent.
        assertArrayEquals(new int[] {0, 0, 255, 200}, buffer.colors.get(0));
        assertArrayEquals(new int[] {255, 255, 255, 0}, buffer.colors.get(13));
    }

    @Test
    void flyingPoseThroughTheTrackersLerpedVelocity() {
        class_742 other = flyer(addPlayer(client), false), self = flyer(client.field_1724, true);
        // Two ticks give the tracker two velocity measurements per player for getLerpedVelocity to
        // blend.
        for (int i = 0; i < 2; i++) {
            move(other, 0, 1);
            move(self, 2, 0);
            tick(client);
        }
        class_591<class_742> forward = new class_591<>(), sideways = new class_591<>();
        WeightlessPosing.setAngles(forward, other, 0.5f);
        assertEquals(0.25, forward.field_27433.field_3654, 1e-6);
        assertEquals(0.125, forward.field_3391.field_3654, 1e-6);
        WeightlessPosing.setAngles(sideways, self, 0.5f);
        assertEquals(4 * Math.PI / 10, sideways.field_27433.field_3675, 1e-6);
        assertEquals(0.15, sideways.field_3401.field_3675, 1e-6);
        class_4587 matrices = new class_4587();
        WeightlessPosing.updateTransforms(matrices, self, 0);
        assertEquals(Math.sin(0.1) * 0.15, matrices.method_23760().method_23761().m31(), 1e-6);
    }

    @Test
    void flyingSound() {
        // self qualifies for a sound by sprinting, other by autopilot.
        class_742 self = flyer(client.field_1724, true), other = flyer(addPlayer(client), false);
        WeightlessComponent.get(other).setAutopilot(true);
        List<class_1113> playing = client.method_1483().playing;
        tick(client);
        // The test expects a different sound id depending on whether the player is
        // client.field_1724.
        assertEquals(List.of(class_3417.field_14572.method_14833(), Weightless.OTHER_WEIGHTLESS_FLYING.method_14833()), playing.stream().map(class_1113::method_4775).toList());
        class_1113 sound = playing.get(1);
        assertEquals(1f, sound.method_4781());
        assertEquals(0.8f, sound.method_4782());
        move(other, 1, 0);
        tick(client);
        assertEquals(1, sound.method_4784());
        assertEquals(1.25f, sound.method_4781());
        assertEquals(1.05f, sound.method_4782(), 1e-6);
        WeightlessComponent.get(other).setFlying(false);
        // Once flying stops the sound fades: after nine ticks it still plays below volume 0.5, and
        // the tenth removes it.
        for (int i = 0; i < 9; i++) tick(client);
        assertTrue(playing.contains(sound) && sound.method_4781() < 0.5f);
        tick(client);
        assertFalse(playing.contains(sound));
        WeightlessComponent.get(other).setFlying(true);
        tick(client);
        // A new instance shows that the tracker's SOUNDS entry was cleared once the old sound
        // finished, since containsKey would otherwise block a new one.
        assertNotSame(sound, playing.get(1));
    }

    @Test
    void relativeMovementAtYaw90() {
        class_243 halved = WeightlessComponent.relativeMovement(new class_243(-1, 0, 0), 90, false);
        assertEquals(0, halved.field_1352, 1e-6);
        assertEquals(0.5, halved.field_1350, 1e-6);
    }
}
