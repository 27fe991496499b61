/*
 * Draws a trail as a flat ribbon of coloured, fading quads, one quad for each pair of neighbouring
 * trail points. render reads the points and the camera position, shifts the matrix stack so that
 * world positions are drawn relative to the camera, builds each quad's four corners and colours,
 * and writes them through vertex. Each segment's end corners are carried into the next segment as
 * its start corners.
 */
package shiny.weightless.client.render;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import shiny.weightless.client.trail.Trail;
import shiny.weightless.client.trail.TrailPoint;

public class TrailRenderer {
    /**
     * Nothing is drawn with fewer than two points, though the buffer is still requested. Radius
     * grows and alpha fades toward the last point. With points at 0, 1 and 2 along a line, dist is
     * 4. Point 0 gets ratio 1, giving radius 0, full baseAlpha and baseColor. Point 1 gets 0.25,
     * giving radius 0.75 * baseRadius and alpha baseAlpha / 4. Point 2 gets 0, giving full radius,
     * alpha 0 and white.
     */
    public static void render(class_310 client, class_4587 matrices, class_4597 vertexConsumers, Trail trail, Color baseColor, float baseRadius, int baseAlpha) {
        class_4588 buffer = vertexConsumers.getBuffer(ModRenderLayers.getTrail());

        List<TrailPoint> points = trail.getTrailPoints();

        class_4184 camera = client.field_1773.method_19418();
        class_243 camPos = camera.method_19326();

        if (points.size() >= 2) {
            matrices.method_22903();

            // Shifts by the negated camera position so the world-space points below are placed
            // relative to the camera; the call at the end of the block undoes this.
            matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

            // These zero values are never drawn: they are read only when i > 0, and by then they
            // hold the previous segment's end corners.
            class_243 prevC = class_243.field_1353;
            class_243 prevD = class_243.field_1353;
            // lim is both the number of segments and the index of the last point, which every
            // ratio is measured against.
            int lim = points.size() - 1;
            for (int i = 0; i < lim; i++) {
                class_243 thisPos = points.get(i).getPos();
                class_243 nextPos = points.get(i + 1).getPos();

                // between is the shared corner that every three-vertex group of this segment ends
                // on.
                class_243 between = thisPos.method_35590(nextPos, 0.5d);

                //get the forward direction
                class_243 forward = nextPos.method_1020(thisPos).method_1029();

                //get the direction to draw the face
                class_243 normDir = camPos.method_1020(thisPos).method_1036(forward).method_1029();

                class_243[] vertices = new class_243[4];
                int aStart = baseAlpha, aEnd = baseAlpha;
                Color cStart = baseColor, cEnd = baseColor;

                // squared distance from the first to the last trail point
                float dist = (float)points.get(0).getPos().method_1025(points.get(lim).getPos());
                // n = 0 and 1 sit at thisPos, and n = 2 and 3 at nextPos. Even n is pushed along
                // normDir and odd n the opposite way, so corners 0 and 2 form one edge of the
                // ribbon and corners 1 and 3 the other.
                for (int n = 0; n < 4; n++) {
                    class_243 vec;
                    if (n < 2) { //if it is one of two on this side
                        vec = thisPos;
                    } else {
                        vec = nextPos;
                    }

                    // squared distance to the trail's end relative to the whole trail
                    float ratio = dist == 0 ? 0 : (float)vec.method_1025(points.get(lim).getPos()) / dist;

                    // The ratio is squared, so a point halfway to the end gives 0.25 and a radius
                    // of 0.75 * baseRadius. A point farther from the end than point 0 gives ratio
                    // above 1 and a negative radius, which swaps the sides.
                    float radius = baseRadius * (1.0f - ratio);
                    if (n % 2 == 0) {
                        vec = vec.method_1019(normDir.method_1021(radius));
                    } else {
                        vec = vec.method_1020(normDir.method_1021(radius));
                    }

                    // Alpha scales with ratio, so it is 0 at the last point and baseAlpha at any
                    // point as far from the end as point 0.
                    int a = (int)(baseAlpha * ratio);

                    // This blends from white at the end (ratio = 0) toward baseColor. The clamps
                    // matter because ratio can exceed 1.
                    Color c = new Color(
                            class_3532.method_15340(class_3532.method_48781(ratio, 255, baseColor.getRed()), 0, 255),
                            class_3532.method_15340(class_3532.method_48781(ratio, 255, baseColor.getGreen()), 0, 255),
                            class_3532.method_15340(class_3532.method_48781(ratio, 255, baseColor.getBlue()), 0, 255)
                    );

                    // Corners 1 and 2 have the same ratios as corners 0 and 3, so these two
                    // samples hold the start and end values for the whole segment.
                    if (n == 0) {
                        aStart = a; cStart = c;
                    } else if (n == 3) {
                        aEnd = a;   cEnd = c;
                    }

                    vertices[n] = vec;
                }

                // The centre vertex takes the midway blend of the start and end alpha and colour.
                int betAlpha = class_3532.method_48781(0.5f, aStart, aEnd);
                Color betColor = new Color(
                        class_3532.method_15340(class_3532.method_48781(0.5f, cStart.getRed(), cEnd.getRed()), 0, 255),
                        class_3532.method_15340(class_3532.method_48781(0.5f, cStart.getGreen(), cEnd.getGreen()), 0, 255),
                        class_3532.method_15340(class_3532.method_48781(0.5f, cStart.getBlue(), cEnd.getBlue()), 0, 255));

                // Twelve vertices follow per segment, in four groups of three that each end at
                // between. The groups pair start 0 with end 2, end 2 with end 3, start 1 with end
                // 3, and start 0 with start 1, which together cover every edge of the quad. For i
                // > 0 the start corners come from prevC and prevD, so neighbouring segments share
                // exact positions even though normDir changes from one segment to the next.
                if (i > 0) {
                    vertex(matrices, buffer, prevC, cStart, aStart);
                } else {
                    vertex(matrices, buffer, vertices[0], cStart, aStart);
                }
                vertex(matrices, buffer, vertices[2], cEnd, aEnd);
                vertex(matrices, buffer, between, betColor, betAlpha);

                vertex(matrices, buffer, vertices[2], cEnd, aEnd);
                vertex(matrices, buffer, vertices[3], cEnd, aEnd);

                vertex(matrices, buffer, between, betColor, betAlpha);

                if (i > 0) {
                    vertex(matrices, buffer, prevD, cStart, aStart);
                } else {
                    vertex(matrices, buffer, vertices[1], cStart, aStart);
                }

                vertex(matrices, buffer, vertices[3], cEnd, aEnd);

                vertex(matrices, buffer, between, betColor, betAlpha);

                if (i > 0) {
                    vertex(matrices, buffer, prevC, cStart, aStart);
                    vertex(matrices, buffer, prevD, cStart, aStart);
                } else {
                    vertex(matrices, buffer, vertices[0], cStart, aStart);
                    vertex(matrices, buffer, vertices[1], cStart, aStart);

                }

                vertex(matrices, buffer, between, betColor, betAlpha);

                // Keeps this segment's end corners as the next segment's start corners, which is
                // why vertices[0] and vertices[1] are drawn only for the first segment.
                prevC = vertices[2];
                prevD = vertices[3];
            }

            // Restores the matrix state from before the camera translation, so the caller's later
            // drawing is not shifted.
            matrices.method_22909();
        }

    }

    /**
     * Writes one vertex: the position is narrowed from double to float and passed with the current
     * matrix entry, then the colour and alpha are attached and the vertex is ended.
     */
    public static void vertex(class_4587 matrices, class_4588 buffer, class_243 pos, Color color, int a) {
        class_4587.class_4665 mat = matrices.method_23760();
        buffer.method_22918(mat.method_23761(), (float)pos.field_1352, (float)pos.field_1351, (float)pos.field_1350)
                .method_1336(color.getRed(), color.getGreen(), color.getBlue(), a)
                .method_1344();
    }

}
