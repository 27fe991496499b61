/*
 * Particle effect value holding a particle type and an RGB colour. method_10295 returns whichever
 * type the constructor received, so one class serves both POINT and TRAIL.
 */
package shiny.weightless.client.particle;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

import org.joml.Vector3f;

public class ColorParticleEffect implements class_2394 {
    private final class_2396<ColorParticleEffect> type;
    private final Vector3f color;

    public ColorParticleEffect(class_2396<ColorParticleEffect> type, Vector3f color) {
        this.type = type;
        this.color = color;
    }

    @Override
    public class_2396<ColorParticleEffect> method_10295() {
        return this.type;
    }

    public Vector3f getColor() {
        return this.color;
    }
}
