/*
 * Draws a Trail as one strip of quads into the ModRenderLayers.getTrail() buffer. Points are
 * shifted relative to the camera, and each segment is widened to both sides across the camera's
 * view. Width and alpha come from caller functions of each vertex's squared distance to the last
 * point, divided by that of the first point. The entity overload picks the player's trail color or
 * white, and maps that value to width and alpha linearly.
 */
package shiny.weightless.client.trail;

import java.awt.Color;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Vector3f;

import shiny.weightless.client.render.ModRenderLayers;
import shiny.weightless.common.component.WeightlessComponent;

public class TrailRenderer {
    public static void render(class_4587 matrices, class_4597 provider, Trail trail, Color color, Function<Float, Float> widthModifier, Function<Float, Float> alphaModifier) {
        List<TrailPoint> points = trail.getTrailPoints();

        // With fewer than two points there is no segment, so nothing is drawn and the matrix stack
        // is left as it was.
        if (points.size() < 2) return;

        class_4588 vertexConsumer = provider.getBuffer(ModRenderLayers.getTrail());
        class_310 client = class_310.method_1551();

        class_4184 camera = client.field_1773.method_19418();
        class_243 camPos = camera.method_19326();
        // -Z rotated by the camera's rotation gives the direction the camera faces.
        Vector3f camRot = new Vector3f(0, 0, -1).rotate(camera.method_23767());

        // Translating by -camPos makes world positions camera-relative; the pop at the end must
        // stay paired with this push.
        matrices.method_22903();
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        int count = points.size() - 1;
        // squared distances are used for the width/alpha falloff
        float maxDistance = (float) points.get(0).getPos().method_1025(points.get(count).getPos());

        // Carries the far corners of the previous segment so that consecutive quads share an edge.
        class_243[] prevVertices = new class_243[4];

        for (int i = 0; i < count; i++) {
            class_243 point = points.get(i).getPos();
            class_243 next = points.get(i + 1).getPos();

            class_243 dir = next.method_1020(point).method_1029();
            // Crossing the segment direction with the camera's facing gives a sideways vector
            // lying across the view.
            class_243 normal = dir.method_1036(new class_243(camRot)).method_1029();

            float alpha = 1f, nextAlpha = 1;
            class_243[] vertices = new class_243[4];

            // Corners 0 and 1 sit at point, and corners 2 and 3 at next; even corners move by
            // +normal * width and odd corners by -normal * width.
            for (int j = 0; j < 4; j++) {
                var vertex = j < 2 ? point : next;

                // s is 1 at the first point and 0 at the last; a vertex 4 from the end with
                // maxDistance 9 gives 4/9, and a middle point farther from the end than the first
                // gives s above 1.
                float s = maxDistance == 0 ? 0 : (float) vertex.method_1025(points.get(count).getPos()) / maxDistance;
                float width = widthModifier.apply(s);

                // Corner 0 sets the alpha of the near edge and corner 3 the alpha of the far edge;
                // corners 1 and 2 only affect width.
                if (j == 0) {
                    alpha = alphaModifier.apply(s);
                } else if (j == 3) {
                    nextAlpha = alphaModifier.apply(s);
                }

                if (j % 2 == 0) {
                    vertex = vertex.method_1019(normal.method_1021(width));
                } else {
                    vertex = vertex.method_1020(normal.method_1021(width));
                }

                vertices[j] = vertex;
            }

            // After the first segment the near edge reuses the previous far corners 2 and 3, drawn
            // with this segment's alpha, in the order 0, 1, 3, 2 around the quad.
            if (i > 0) {
                vertex(matrices, vertexConsumer, prevVertices[2], color, alpha);
                vertex(matrices, vertexConsumer, prevVertices[3], color, alpha);
            } else {
                vertex(matrices, vertexConsumer, vertices[0], color, alpha);
                vertex(matrices, vertexConsumer, vertices[1], color, alpha);
            }

            vertex(matrices, vertexConsumer, vertices[3], color, nextAlpha);
            vertex(matrices, vertexConsumer, vertices[2], color, nextAlpha);

            prevVertices = vertices;
        }

        matrices.method_22909();
    }

    /**
     * Width runs from the given width at s = 0 down to 0 at s = 1, and alpha is alpha * s, so the
     * last point is widest and transparent while the first is thinnest and most opaque.
     */
    public static void render(class_1297 entity, class_4587 matrices, class_4597 provider, Trail trail, float width, float alpha) {
        Color color = Color.WHITE;

        if (entity instanceof class_1657 player) {
            color = WeightlessComponent.get(player).getTrailColor();
        }

        render(matrices, provider, trail, color, f -> class_3532.method_16439(f, width, 0f), f -> alpha * f);
    }

    /**
     * Uses the current matrix entry and turns Color's 0..255 channels into 0..1 floats.
     */
    public static void vertex(class_4587 matrices, class_4588 vertexConsumer, class_243 pos, Color color, float alpha) {
        final var entry = matrices.method_23760();

        vertexConsumer.method_22918(entry.method_23761(), (float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350)
                .method_22915(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, alpha);
    }
}
