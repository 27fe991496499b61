// Minecraft stand-in: MovingSoundInstance, a tickable sound.
package net.minecraft;

public abstract class class_1101 implements class_1113 {
    private final class_2960 id;
    private boolean done;
    protected boolean field_5446;
    protected int field_5451;
    protected float field_5442 = 1, field_5441 = 1;
    protected double field_5439, field_5450, field_5449;

    /**
     * Ignores category and random, which the game's sound instance keeps.
     */
    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        id = sound.method_14833();
    }

    public abstract void method_16896();

    public boolean method_4793() {
        return done;
    }

    protected void method_24876() {
        done = true;
    }

    public class_2960 method_4775() {
        return id;
    }

    public float method_4781() {
        return field_5442;
    }

    public float method_4782() {
        return field_5441;
    }

    public double method_4784() {
        return field_5439;
    }
}
