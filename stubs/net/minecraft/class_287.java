// Minecraft stand-in: BufferBuilder, recording what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Keeps positions and colors in lists, unlike Minecraft's native-memory builder.
 */
public class class_287 implements class_4588 {
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<int[]> colors = new ArrayList<>();

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        positions.add(matrix.transformPosition(x, y, z, new Vector3f()));
        return this;
    }

    @Override
    public class_4588 method_1336(int red, int green, int blue, int alpha) {
        colors.add(new int[] {red, green, blue, alpha});
        return this;
    }
}
