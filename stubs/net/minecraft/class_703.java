// Minecraft stand-in: Particle, its fields public for a run to read.
package net.minecraft;

public abstract class class_703 {
    public double field_3874, field_3854, field_3871;
    public double field_3852, field_3869, field_3850;
    public float field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1;
    /**
     * The life span is fixed at 20 in this stub, whereas Minecraft's constructor rolls a random
     * one.
     */
    public int field_3866, field_3847 = 20;
    public float field_28786 = 0.98f;
    public boolean field_28787, field_3862 = true;
    public final class_5819 field_3840 = new class_5819();
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        field_3874 = x;
        field_3854 = y;
        field_3871 = z;
        method_34753(velocityX, velocityY, velocityZ);
    }

    /**
     * No gravity or collision applies in this stub, unlike Minecraft's particle tick.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            dead = true;
            return;
        }
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
        method_34753(field_3852 * field_28786, field_3869 * field_28786, field_3850 * field_28786);
    }

    public boolean method_3086() {
        return !dead;
    }

    public void method_34753(double x, double y, double z) {
        field_3852 = x;
        field_3869 = y;
        field_3850 = z;
    }

    protected int method_3068(float tint) {
        return 0;
    }

    public abstract class_3999 method_18122();

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);
}
