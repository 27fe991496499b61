/*
 * A colored point particle made by its Factory from a ColorParticleEffect. The constructor copies
 * the effect's color and the given velocity, and picks random values for field_3841, field_3847
 * and field_17867. Each method_3070 call picks the sprite again and, at random, blends a small
 * offset into the velocity, so the point drifts unevenly.
 */
package shiny.weightless.client.particle;

import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

public class PointParticle extends class_4003 {
    private final class_4002 spriteProvider;

    private int lastFactor = 1;

    public PointParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, ColorParticleEffect parameters, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.field_28787 = true;
        this.spriteProvider = spriteProvider;

        // The velocity arguments are written again after super, so the three fields hold exactly
        // the given values whatever super stored in them.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        Vector3f color = parameters.getColor();
        this.field_3861 = color.x();
        this.field_3842 = color.y();
        this.field_3859 = color.z();

        // A draw of 7 from method_43051(5, 10) gives 0.7; field_3847 is 30 plus method_43048(20).
        this.field_3841 = field_3840.method_43051(5, 10) * 0.1f;
        this.field_3847 = 30 + this.field_3840.method_43048(20);

        // 0.25 plus a quarter of a method_43057 draw; a draw of 0.4 gives 0.35.
        this.field_17867 = 0.25f + this.field_3840.method_43057() * 0.25f;

        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.method_18142(this.spriteProvider);

        // Only ticks where Math.random() exceeds 0.5 change the velocity.
        if (Math.random() > 0.5) {
            // Math.round of a value in [0, 1) is 0 or 1, so factor starts as -1 or +1.
            int factor = (int) Math.round(Math.random()) * 2 - 1;
            // The new sign is combined with the previous one through method_48781 at 0.5, and the
            // result is kept for the next nudge.
            factor = class_3532.method_48781(0.5f, this.lastFactor, factor);

            this.lastFactor = factor;

            // Each offset is factor * 0.05 plus up to 0.05 more; factor 1 gives values in [0.05,
            // 0.1) and factor -1 gives values in [-0.05, 0).
            final double dx = factor * 0.05f + 0.05f * Math.random();
            final double dy = factor * 0.05f + 0.05f * Math.random();
            final double dz = factor * 0.05f + 0.05f * Math.random();

            // Keeps 30% of the current velocity and adds 70% of the offset: current 0.1 and offset
            // 0.07 give 0.03 + 0.049 = 0.079.
            this.method_34753(this.field_3852 * 0.3 + dx * 0.7, this.field_3869 * 0.3 + dy * 0.7, this.field_3850 * 0.3 + dz * 0.7);
        }
    }

    @Override
    public int method_3068(float tint) {
        // The same 0xF000F0 is returned whatever tint is passed.
        return 0xF000F0;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    /**
     * Creates every PointParticle with the single sprite provider this factory was built with.
     */
    public static class Factory implements class_707<ColorParticleEffect> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(ColorParticleEffect parameters, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new PointParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, parameters, this.spriteProvider);
        }
    }
}
