/*
 * A colored particle made by its Factory. The constructor reduces the starting velocity and adds
 * the given one, then darkens the effect's color by random factors and keeps that target in color.
 * On every method_3074 call, updateColor first blends the color fields from white toward that
 * target as field_3866 nears field_3847. A particle therefore starts white and shifts toward its
 * darkened color.
 */
package shiny.weightless.client.particle;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

public class TrailParticle extends class_4003 {
    private final class_4002 spriteProvider;
    private final Vector3f color;

    public TrailParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, ColorParticleEffect parameters, class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.field_28786 = 0.96f;
        this.spriteProvider = spriteProvider;

        // The fields' values after super are scaled by 0.2 before the passed velocity is added: a
        // stored 0.5 with a passed 0.5 becomes 0.1 + 0.5 = 0.6.
        this.field_3852 *= 0.2f;
        this.field_3869 *= 0.2f;
        this.field_3850 *= 0.2f;

        this.field_3852 += velocityX;
        this.field_3869 += velocityY;
        this.field_3850 += velocityZ;

        Vector3f color = parameters.getColor();
        // shade is 0.6 plus 0.4 times a draw; a draw of 0.5 gives 0.8.
        float shade = field_3840.method_43057() * 0.4f + 0.6f;

        // Each channel gets its own extra random factor inside darken on top of the shared shade,
        // so the channels vary independently.
        this.field_3861 = darken(color.x(), shade);
        this.field_3842 = darken(color.y(), shade);
        this.field_3859 = darken(color.z(), shade);
        // The darkened color is copied into its own vector because updateColor overwrites the
        // three color fields every frame and still needs the target.
        this.color = new Vector3f(this.field_3861, this.field_3842, this.field_3859);

        this.field_17867 *= 1.875f;
        // The divisor lies in [0.3, 1.1), so baseLifetime runs from 7 to 26; a divisor of 0.5
        // gives 16 and a field_3847 of 40.
        int baseLifetime = (int) (8 / (Math.random() * 0.8 + 0.3));

        this.field_3847 = (int) Math.max(baseLifetime * 2.5f, 1);
        this.field_3862 = false;

        this.method_18142(this.spriteProvider);
    }

    /**
     * Scales the component by multiplier and by a fresh 0.8 + 0.2 * draw; a draw of 0.5, component
     * 1 and multiplier 0.8 give 0.72.
     */
    protected float darken(float colorComponent, float multiplier) {
        return (this.field_3840.method_43057() * 0.2F + 0.8F) * colorComponent * multiplier;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.method_18142(this.spriteProvider);
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        // The blend has to happen before super draws, or this frame would use the previous frame's
        // color.
        this.updateColor(tickDelta);

        super.method_3074(vertexConsumer, camera, tickDelta);
    }

    private void updateColor(float tickDelta) {
        // field_3847 + 1 is the divisor, so progress reaches 1 only at field_3847 + 1; field_3866
        // 20 with tickDelta 0.5 and field_3847 40 gives 20.5 / 41 = 0.5.
        float progress = (this.field_3866 + tickDelta) / (this.field_3847 + 1.0f);

        // Progress 0 gives white, and progress near 1 gives the stored darkened color.
        Vector3f lerped = new Vector3f(1f, 1f, 1f).lerp(this.color, progress);

        this.field_3861 = lerped.x();
        this.field_3842 = lerped.y();
        this.field_3859 = lerped.z();
    }

    @Override
    public int method_3068(float tint) {
        return 0xF000F0;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<ColorParticleEffect> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(ColorParticleEffect parameters, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new TrailParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, parameters, this.spriteProvider);
        }
    }
}
